package com.valmetor.cap.bluetooth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.valmetor.cap.R;
import com.valmetor.cap.TestSupport;
import com.valmetor.cap.activity.MainViewpagerActivity;
import com.valmetor.cap.view.bluetooth.BluetoothConnection;
import com.valmetor.cap.view.bluetooth.BluetoothDeviceList;
import com.valmetor.cap.view.bluetooth.CommunicatActivity;
import com.valmetor.cap.view.bluetooth.SPTService;
import com.valmetor.cap.view.bluetooth.ScanDeviceActivity;
import com.valmetor.cap.view.bluetooth.TextLogger;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The Bluetooth link: the device list reached from the device tab, scanning,
 * connecting (the "T2" frame on the socket), disconnecting and unpairing, a device picked on the
 * scan screen; then what goes to the connected device: the ride figures each second, an incoming
 * caller's number, the newest SMS sender, and the console's frames.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class BluetoothTest {
	private static final String ADDRESS = "00:11:22:33:44:55";
	private static final String HEAD = "{1:1:0:232322:39238239329:";

	private BluetoothAdapter adapter;
	private BluetoothDevice device;
	private Activity main;

	@Before
	public void bondDevice() {
		TestSupport.server();
		adapter = BluetoothAdapter.getDefaultAdapter();
		shadowOf(adapter).setEnabled(true);
		device = adapter.getRemoteDevice(ADDRESS);
		shadowOf(device).setName("CAP-1");
		shadowOf(device).setBondState(BluetoothDevice.BOND_BONDED);
		shadowOf(device).setCreatedBond(true);
		Set<BluetoothDevice> bonded = new HashSet<BluetoothDevice>();
		bonded.add(device);
		shadowOf(adapter).setBondedDevices(bonded);
	}

	@After
	public void dropLink() throws IOException {
		// The link lives in static fields, as in the app; the next test starts without one.
		new TextLogger().stop();
		SPTService.instance = null;
		if (BluetoothDeviceList.connection != null) {
			BluetoothDeviceList.connection.close();
			BluetoothDeviceList.connection = null;
		}
		MainViewpagerActivity.lastUrl = "";
		MainViewpagerActivity.isRunning = false;
	}

	/** Opens the list the way the device tab does. */
	private BluetoothDeviceList openList() {
		TestSupport.signIn();
		main = Robolectric.buildActivity(MainViewpagerActivity.class).setup().get();
		TestSupport.waitFor(() -> main.findViewById(R.id.ll_bluetooth_on_of) != null);
		main.findViewById(R.id.ll_bluetooth_on_of).performClick();
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals(BluetoothDeviceList.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(BluetoothDeviceList.class, intent).setup().get();
	}

	private static String row(ListView list, int position) {
		View view = list.getAdapter().getView(position, null, list);
		return ((TextView) view.findViewById(R.id.drive_state)).getText().toString();
	}

	private static void clickRow(ListView list, int position) {
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
	}

	private static void confirm() {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Reads the next frame written to the connected socket, or fails. */
	private static String read() {
		InputStream sink = shadowOf(BluetoothDeviceList.connection.getSocket()).getOutputStreamSink();
		TestSupport.waitFor(() -> {
			try {
				return sink.available() > 0;
			} catch (IOException e) {
				throw new AssertionError(e);
			}
		});
		return drain(sink);
	}

	/** Whatever has been written to the socket so far, perhaps nothing. */
	private static String drain(InputStream sink) {
		try {
			byte[] data = new byte[sink.available()];
			sink.read(data);
			return new String(data, StandardCharsets.UTF_8);
		} catch (IOException e) {
			throw new AssertionError(e);
		}
	}

	/** The console's own link, which it opens to the same device. */
	private static InputStream consoleSink(Activity console) throws ReflectiveOperationException {
		Field task = CommunicatActivity.class.getDeclaredField("connectTask");
		task.setAccessible(true);
		Object connectTask = task.get(console);
		Field link = connectTask.getClass().getDeclaredField("connection");
		link.setAccessible(true);
		return shadowOf(((BluetoothConnection) link.get(connectTask)).getSocket()).getOutputStreamSink();
	}

	private static void connect(ListView devices) {
		clickRow(devices, 0);
		confirm();
		TestSupport.waitFor(() -> MainViewpagerActivity.isRunning);
		// Both steps of the connect send the frame; the writer, polling every 20 ms, sends it once
		// or twice.
		String frame = HEAD + "T2,0|0|0|0|0|0|0|}";
		String frames = read();
		long settled = System.currentTimeMillis() + 200;
		TestSupport.waitFor(() -> System.currentTimeMillis() > settled);
		frames += drain(shadowOf(BluetoothDeviceList.connection.getSocket()).getOutputStreamSink());
		assertTrue(frames, frames.equals(frame) || frames.equals(frame + frame));
	}

	@Test
	public void listsScansConnectsDisconnectsAndUnpairs() {
		BluetoothDeviceList list = openList();
		ListView devices = list.findViewById(R.id.scanDeviceList);
		assertEquals(1, devices.getAdapter().getCount());
		assertEquals("CAP-1\n" + ADDRESS, row(devices, 0));

		// A scan lists the devices found that are not bonded yet.
		Button scan = list.findViewById(R.id.scanStateButton);
		scan.performClick();
		assertEquals("停止搜索", scan.getText().toString());
		assertEquals(View.VISIBLE, list.findViewById(R.id.scanDeviceProgress).getVisibility());
		BluetoothDevice found = adapter.getRemoteDevice("66:77:88:99:AA:BB");
		shadowOf(found).setName("CAP-2");
		list.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND)
				.putExtra(BluetoothDevice.EXTRA_DEVICE, found));
		list.sendBroadcast(new Intent(BluetoothAdapter.ACTION_DISCOVERY_FINISHED));
		TestSupport.waitFor(() -> devices.getAdapter().getCount() == 2);
		assertEquals("CAP-2\n66:77:88:99:AA:BB", row(devices, 1));
		TestSupport.waitFor(() -> "重新搜索".equals(scan.getText().toString()));
		assertEquals(View.GONE, list.findViewById(R.id.scanDeviceProgress).getVisibility());

		connect(devices);
		assertEquals("连接成功", ShadowToast.getTextOfLatestToast());
		View mark = devices.getAdapter().getView(0, null, devices).findViewById(R.id.chose_img);
		assertEquals(View.VISIBLE, mark.getVisibility());
		Button wizard = list.findViewById(R.id.wizardButton);
		assertEquals(View.VISIBLE, wizard.getVisibility());
		assertEquals(ADDRESS, MainViewpagerActivity.lastUrl);

		// The connected device cannot be connected again until it is disconnected.
		clickRow(devices, 0);
		assertEquals("请先断开此设备，再进行连接", ShadowToast.getTextOfLatestToast());

		wizard.performClick();
		assertNull(BluetoothDeviceList.connection);
		list.sendBroadcast(new Intent(BluetoothDevice.ACTION_ACL_DISCONNECTED)
				.putExtra(BluetoothDevice.EXTRA_DEVICE, device));
		TestSupport.waitFor(() -> !MainViewpagerActivity.isRunning);
		assertEquals("", MainViewpagerActivity.lastUrl);
		assertNull(SPTService.instance);
		assertEquals(View.INVISIBLE, wizard.getVisibility());
		mark = devices.getAdapter().getView(0, null, devices).findViewById(R.id.chose_img);
		assertEquals(View.INVISIBLE, mark.getVisibility());

		// A long press unpairs the device.
		devices.getOnItemLongClickListener().onItemLongClick(devices, null, 0, 0);
		confirm();
		assertEquals("true", ShadowToast.getTextOfLatestToast());
		assertEquals(BluetoothDevice.BOND_NONE, device.getBondState());
	}

	@Test
	public void aDevicePickedOnTheScanScreenIsOfferedForConnecting() {
		Activity scan = Robolectric.buildActivity(ScanDeviceActivity.class).setup().get();
		ListView paired = scan.findViewById(R.id.paired_devices);
		TestSupport.waitFor(() -> paired.getChildCount() == 1);
		TextView row = (TextView) paired.getChildAt(0);
		assertEquals("CAP-1\n" + ADDRESS, row.getText().toString());
		paired.performItemClick(row, 0, 0);

		Intent intent = shadowOf(scan).getNextStartedActivity();
		assertEquals(ADDRESS, intent.getStringExtra(ScanDeviceActivity.EXTRA_DEVICE_ADDRESS));
		Robolectric.buildActivity(BluetoothDeviceList.class, intent).setup();
		assertEquals("CAP-1\n" + ADDRESS, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		confirm();
		TestSupport.waitFor(() -> MainViewpagerActivity.isRunning);
		assertEquals(HEAD + "T2,0|0|0|0|0|0|0|}", read());
	}

	@Test
	public void anIncomingCallersNumberGoesToTheConnectedDevice() {
		BluetoothDeviceList list = openList();
		connect(list.findViewById(R.id.scanDeviceList));

		Context app = RuntimeEnvironment.getApplication();
		TelephonyManager phone = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
		shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING, "13800138000");
		app.sendBroadcast(new Intent("android.intent.action.PHONE_STATE"));
		assertEquals(HEAD + "T4,1|13800138000|0|}", read());
	}

	@Test
	public void theRideFiguresGoToTheConnectedDeviceEachSecond() {
		BluetoothDeviceList list = openList();
		connect(list.findViewById(R.id.scanDeviceList));
		main.findViewById(R.id.radio_msg).performClick();
		TestSupport.waitFor(() -> main.findViewById(R.id.drive_start) != null);
		fix(30.500, 0);
		main.findViewById(R.id.drive_start).performClick();
		assertTrue(read().startsWith(HEAD + "T2,"));

		fix(30.505, 5);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		// Speed, distance, top speed, altitude, calories, temperature and seconds ridden.
		String frame = read();
		assertTrue(frame, frame.matches("\\{1:1:0:232322:39238239329:T2,18\\.0\\|[-0-9.|]+\\|}"));
		assertEquals(8, frame.split("\\|").length);
	}

	@Test
	public void theConsoleShowsItsFramesAndSendsTheNewestSmsSender() throws ReflectiveOperationException {
		BluetoothDeviceList list = openList();
		connect(list.findViewById(R.id.scanDeviceList));
		Robolectric.setupContentProvider(Sms.class, "sms");
		ActivityController<CommunicatActivity> controller = Robolectric.buildActivity(CommunicatActivity.class,
				new Intent(main, CommunicatActivity.class).putExtra("address", ADDRESS)).setup();
		Activity console = controller.get();
		console.findViewById(R.id.heartbeatButton).performClick();
		ListView messages = console.findViewById(R.id.messageList);
		TestSupport.waitFor(() -> messages.getChildCount() == 1);
		assertEquals(HEAD + "T1}", ((TextView) messages.getChildAt(0).findViewById(R.id.message)).getText().toString());
		// Typed text goes out as it is.
		((EditText) console.findViewById(R.id.inputEdit)).setText("T1}");
		console.findViewById(R.id.sendDataButton).performClick();
		InputStream link = consoleSink(console);
		assertEquals(HEAD + "T1}T1}", drain(link));

		console.getContentResolver().notifyChange(Uri.parse("content://sms/"), null);
		assertEquals(HEAD + "T3,1|10086|0|}", read());

		// A closed console lets go of its receivers: a data broadcast no longer reaches its link.
		controller.pause().stop().destroy();
		console.sendBroadcast(new Intent("com.valmetor.bluetooth.data").putExtra("content", "T1}"));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("", drain(link));
	}

	/** The phone's messages: one unread text from 10086. */
	public static class Sms extends ContentProvider {
		@Override
		public boolean onCreate() {
			return true;
		}

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
			MatrixCursor cursor = new MatrixCursor(new String[] { "_id", "address", "person", "date", "body", "read" });
			cursor.addRow(new Object[] { 1, "10086", null, 1L, "hello", 0 });
			return cursor;
		}

		@Override
		public String getType(Uri uri) {
			return null;
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			return null;
		}

		@Override
		public int delete(Uri uri, String selection, String[] args) {
			return 0;
		}

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] args) {
			return 0;
		}
	}

	/** A GPS fix a few seconds after the last one, moving north at speed metres a second. */
	private void fix(double lat, float speed) {
		Location location = new Location(LocationManager.GPS_PROVIDER);
		location.setLatitude(lat);
		location.setLongitude(114.30);
		location.setSpeed(speed);
		location.setAccuracy(5);
		location.setTime(System.currentTimeMillis());
		location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
		LocationManager manager = (LocationManager) main.getSystemService(Context.LOCATION_SERVICE);
		shadowOf(manager).simulateLocation(location);
		TestSupport.waitFor(() -> true);
	}

	@Test
	public void aFailedConnectLeavesNoLink() {
		BluetoothDeviceList list = openList();
		ListView devices = list.findViewById(R.id.scanDeviceList);
		// The socket cannot be opened while the adapter is off.
		shadowOf(adapter).setEnabled(false);
		clickRow(devices, 0);
		confirm();
		TestSupport.waitFor(() -> "连接失败".equals(ShadowToast.getTextOfLatestToast()));
		assertNull(BluetoothDeviceList.connection);
		assertFalse(MainViewpagerActivity.isRunning);
		assertEquals("", MainViewpagerActivity.lastUrl);
		assertEquals(View.INVISIBLE, list.findViewById(R.id.wizardButton).getVisibility());
		assertEquals(1, devices.getAdapter().getCount());
	}
}
