/*
 * Shows a toast for each broadcast received, joining the remote device name from the shared
 * Bluetooth connection's socket with the intent's "data" string extra.
 */
package com.valmetor.cap.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.valmetor.cap.view.bluetooth.BluetoothDeviceList;

import util.ToastUtils;

class DataReceiver
extends BroadcastReceiver
{
  final DriveFragment fragment;

  DataReceiver(DriveFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public void onReceive(Context context, Intent intent)
  {
    ToastUtils.show(this.fragment.getActivity(), BluetoothDeviceList.connection.getSocket().getRemoteDevice().getName() + ":" + intent.getStringExtra("data"));
  }
}
