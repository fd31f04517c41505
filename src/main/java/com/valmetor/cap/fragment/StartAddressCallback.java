/*
 * Receives the reverse-geocoded start address and stores it, so later fixes stop asking unless it
 * is empty. Only while driveId is still 0 does it pass the address with the last fix to
 * matchLocation.
 */
package com.valmetor.cap.fragment;

import app.location.AddressListener;
import util.Logger;

class StartAddressCallback
implements AddressListener
{
  final DriveFragment fragment;

  StartAddressCallback(DriveFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public void onAddressResolved(String address)
  {
    this.fragment.startAddress = address;
    Logger.log("=====startDriveAddress========" + this.fragment.startAddress);
    if (this.fragment.driveId == 0)
    {
      this.fragment.driveRecorder.matchLocation(this.fragment.lastLocation, this.fragment.startAddress);
    }
  }
}
