package com.valmetor.cap.images;

import java.util.ArrayList;
import java.util.List;

/**
 * One album of the device's photo store and its pictures.
 */
public class LocalImage
{
	public String bucketId;
	public String bucketName;
	public List<ImageItem> imageList = new ArrayList<ImageItem>();
}
