package com.valmetor.cap.images;

import java.io.Serializable;

/**
 * One gallery image; selected holds its check state in the grid.
 */
public class ImageItem implements Serializable
{
  public String imagePath;
  public String imageKey;
  public String thumbUrl;
  public boolean selected = false;
}
