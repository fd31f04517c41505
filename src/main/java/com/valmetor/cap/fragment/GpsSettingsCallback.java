/*
 * Callbacks for the location prompt shown at startup: confirming opens the device location
 * settings, and cancelling does nothing.
 */
package com.valmetor.cap.fragment;

import com.valmetor.cap.activity.ConfirmDialogListener;

import util.NetworkUtils;

class GpsSettingsCallback
implements ConfirmDialogListener
{
  final DriveFragment fragment;

  GpsSettingsCallback(DriveFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public void onCancel()
  {
  }

  @Override
  public void onConfirm()
  {
    NetworkUtils.openLocationSettings(this.fragment.getActivity());
  }
}
