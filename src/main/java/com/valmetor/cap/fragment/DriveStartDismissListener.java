/*
 * Starts a drive when the wait dialog closes, but only once a fix has set both lastLocation and
 * currentLatLng.
 */
package com.valmetor.cap.fragment;

import android.content.DialogInterface;

class DriveStartDismissListener
implements DialogInterface.OnDismissListener
{
  final DriveFragment fragment;

  DriveStartDismissListener(DriveFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public void onDismiss(DialogInterface dialog)
  {
    if ((this.fragment.lastLocation != null) && (this.fragment.currentLatLng != null))
      this.fragment.startDrive();
  }
}
