package com.cyroto.gnssserver.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Build;

import com.cyroto.gnssserver.app.LogWrapper;
import com.cyroto.gnssserver.core.comm.ConnectionListener;
import com.cyroto.gnssserver.gnss.data.receiver.connection.EnumConnectionStatus;

import java.util.List;
import java.util.Stack;
import java.util.UUID;

/**
 * 蓝牙BLE服务类
 * Service for managing connection and data communication with a GATT server hosted on a
 * given Bluetooth LE device.
 */
public class BleService {
    private BluetoothManager bluetoothManager;
    private BluetoothGatt gatt;
    private BluetoothAdapter bluetoothAdapter;

    /**
     * 当前连接状态
     * 0: 未链接；1: 已链接，2: 链接中，3: 主动断开，4: 非主动断开
     */
    private int connectState = 0;

    /**
     * Returns null until connect has created a GATT, and again after closeGatt.
     */
    public List<BluetoothGattService> getServices() {
        if (gatt == null)
            return null;
        return gatt.getServices();
    }

    /**
     * Clears the reference after closing so later calls see no connection and the next connect
     * builds a new GATT.
     */
    private void closeGatt() {
        if (gatt == null) {
            return;
        }
        gatt.disconnect();
        gatt.close();
        gatt = null;
        readPending = false;
    }

    /**
     * 描述符写入完成后待处理的特征值栈
     */
    private Stack<BluetoothGattCharacteristic> pendingDescriptorWrites = new Stack();

    /**
     * 等待读取的特征值，在上一次读取返回后依次处理
     */
    private Stack<BluetoothGattCharacteristic> pendingReads = new Stack();

    /**
     * 是否有已发出、尚未返回结果的读取
     */
    private boolean readPending;

    private static volatile BleService instance;
    private String deviceAddress;

    /**
     * 单实例
     *
     * @return BleService 实例
     */
    public static BleService getInstance() {
        // Created lazily. Every later call returns the same object.
        if (instance == null) {
            synchronized (BleService.class) {
                if (instance == null) {
                    instance = new BleService();
                }
            }
        }
        return instance;
    }

    /**
     * 如果当前没有其他读取在等待处理，则立即读取，否则加入等待队列
     *
     * @param characteristic
     */
    public void enqueueRead(BluetoothGattCharacteristic characteristic) {
        // A null characteristic is ignored.
        if (characteristic == null) {
            return;
        }
        // Queued reads are served newest first, because pendingReads is a stack.
        if (!readPending) {
            readPending = readCharacteristic(characteristic);
        } else {
            pendingReads.push(characteristic);
        }
    }

    /**
     * Sets state 3 before closing. Any disconnect callback that still arrives then keeps state 3
     * and reports nothing beyond the DIS_CONNECTED sent here.
     */
    public void release() {
        notifyDisconnected();
        closeGatt();
    }

    /**
     * Request a read on a given {@code BluetoothGattCharacteristic}. The read result is reported
     * asynchronously through the {@code BluetoothGattCallback#onCharacteristicRead(android.bluetooth.BluetoothGatt, android.bluetooth.BluetoothGattCharacteristic, int)}
     * callback.
     *
     * @param characteristic The characteristic to read from.
     */
    private boolean readCharacteristic(BluetoothGattCharacteristic characteristic) {
        // Without an adapter or GATT, the read is skipped and only logged.
        if (bluetoothAdapter == null || gatt == null) {
            LogWrapper.d("BleService BluetoothAdapter not initialized");
            return false;
        }

        return gatt.readCharacteristic(characteristic);
    }

    /**
     * Returns false below API 18, where BluetoothManager is unavailable. The manager is cached,
     * but the adapter is fetched again on every call.
     */
    private boolean initBluetooth(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            return false;
        }
        // For API level 18 and above, get a reference to BluetoothAdapter through
        // BluetoothManager.
        if (bluetoothManager == null) {
            bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
            if (bluetoothManager == null) {
                LogWrapper.e("Unable to initialize BluetoothManager.");
                return false;
            }
        }

        bluetoothAdapter = bluetoothManager.getAdapter();
        if (bluetoothAdapter == null) {
            LogWrapper.e("Unable to obtain a BluetoothAdapter.");
            return false;
        }

        return true;
    }

    /**
     * 内部类-类的监听器，监听当前类服务链接委托
     */
    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {

        /** BluetoothGatt的返回值
         * GATT_SUCCESS	0x0000 (0)
         GATT_READ_NOT_PERMITTED	0x0002 (2)
         GATT_WRITE_NOT_PERMITTED	0x0003 (3)
         GATT_INSUFFICIENT_AUTHENTICATION	0x0005 (5)
         GATT_REQUEST_NOT_SUPPORTED	0x0006 (6)
         GATT_INSUFFICIENT_ENCRYPTION	0x000f (15)
         GATT_INVALID_OFFSET	0x0007 (7)
         GATT_INVALID_ATTRIBUTE_LENGTH	0x000d (13)
         GATT_CONNECTION_CONGESTED	0x008f (143)
         GATT_FAILURE	0x0101 (257)
         */
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            // On connect, only service discovery starts. Success is reported after discovery, not
            // here.
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                // 已经连上设备，并启动服务发现
                LogWrapper.d("BleService Connected to GATT server.");
                BleService.this.gatt.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                // Pending descriptor entries are dropped. updateState turns connected (1) into
                // lost (4), keeps a requested disconnect (3), and turns anything else into 0.
                pendingDescriptorWrites.clear();
                updateState(false);
                notifyState();
                closeGatt();
                LogWrapper.d("BleService Disconnected from GATT server.");
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            // Clears leftovers from an earlier connection before the data listener pushes new
            // entries in handleServices.
            pendingDescriptorWrites.clear();
            // 服务发现完成，如果失败则断开链接
            if (status == BluetoothGatt.GATT_SUCCESS) {
                List<BluetoothGattService> services = getServices();
                if (services != null && dataListener != null) {
                    if (dataListener.handleServices(services)) {
                        updateState(true);
                        notifyState();
                        return;
                    }
                }
            }
            updateState(false);
            notifyState();
            closeGatt();
            LogWrapper.d("BleService onServicesDiscovered" + status);
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt,
                                         BluetoothGattCharacteristic characteristic,
                                         int status) {
            LogWrapper.d("BleService onCharacteristicRead");
            // A failed read is dropped, and it does not start the next queued read.
            readPending = false;
            if (status == BluetoothGatt.GATT_SUCCESS) {
                onCharacteristicData(characteristic);
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt,
                                            BluetoothGattCharacteristic characteristic) {
            // Notifications take the same path as reads, so they also start the next queued read.
            onCharacteristicData(characteristic);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            // Each descriptor write consumes one pushed characteristic, newest first. With none
            // pending the callback is ignored.
            if (pendingDescriptorWrites.empty()) {
                return;
            }
            onDescriptorWritten(descriptor, pendingDescriptorWrites.pop());
        }
    };

    /**
     * 连接服务
     *
     * @param address The device address of the destination device.
     * @return Return true if the connection is initiated successfully.
     */
    public boolean connect(final Context context, final String address) {
        // Set to connecting (2) first, so a later failure maps to 0 instead of lost (4) even if an
        // earlier link was connected.
        connectState = 2;
        if (!initBluetooth(context)) {
            LogWrapper.e("Unable to initialize Bluetooth");
            return false;
        }

        if (bluetoothAdapter == null || address == null) {
            LogWrapper.e("BluetoothAdapter not initialized or unspecified address.");
            return false;
        }

        // Previously connected device.  Try to reconnect.
        if (deviceAddress != null && address.equals(deviceAddress)
                && gatt != null) {
            LogWrapper.d("Trying to use an existing mBluetoothGatt for connection.");
            if (gatt.connect()) {
                return true;
            } else {
                return false;
            }
        }

        // autoConnect false asks for a direct connection now. The address is stored after
        // connectGatt, so the next call for it reuses this GATT.
        gatt = bluetoothAdapter.getRemoteDevice(address).connectGatt(context, false, gattCallback);
        LogWrapper.d("BleService mac:" + address);
        deviceAddress = address;
        return true;
    }

    /**
     * Returns the GATT service with the given UUID on the connected device, or null if there is
     * no GATT connection.
     *
     * @return The matching service.
     */
    public BluetoothGattService getService(UUID uuid) {
        if (gatt == null) return null;
        return gatt.getService(uuid);
    }

    /**
     * Enables or disables notification on a give characteristic.
     *
     * @param enable         If true, enable notification.  False otherwise.
     * @param characteristic Characteristic to act on.
     */
    public boolean setNotification(BluetoothGattCharacteristic characteristic,
                                   boolean enable) {
        // This only enables local delivery. The client configuration descriptor still has to be
        // written through writeDescriptor.
        if (bluetoothAdapter == null || gatt == null) {
            LogWrapper.d("BleService BluetoothAdapter not initialized");
            return false;
        }
        return gatt.setCharacteristicNotification(characteristic, enable);
    }

    private BleDataListener dataListener;

    /**
     * Returns false without a GATT. Completion arrives in onDescriptorWrite, which pairs it with a
     * pushRead entry.
     */
    public boolean writeDescriptor(BluetoothGattDescriptor descriptor) {
        if (gatt != null) {
            return gatt.writeDescriptor(descriptor);
        }
        return false;
    }

    /**
     * 发送数据
     *
     * @param characteristic Characteristic to write on the BLE Peripheral.
     * @param data           Data to write to the characteristic.
     * @return Result of write operation dictating if it was initiated or not.
     */
    public boolean writeData(BluetoothGattCharacteristic characteristic, byte[] data) {
        if (characteristic != null) {
            int write = characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_WRITE;
            if (write > 0) {
                characteristic.setValue(data);
                return writeCharacteristic(characteristic);
            }
        }
        return false;
    }

    /**
     * Synchronized so writes from different threads are started one at a time.
     */
    private synchronized boolean writeCharacteristic(BluetoothGattCharacteristic characteristic) {
        if (bluetoothAdapter == null || gatt == null) {
            LogWrapper.d("BleService BluetoothAdapter not initialized");
            return false;
        }
        return gatt.writeCharacteristic(characteristic);
    }

    /**
     * 连接状态监听器
     */
    private ConnectionListener statusListener;

    public void setStatusListener(ConnectionListener connectionListener) {
        statusListener = connectionListener;
    }

    public void setDataListener(BleDataListener bleDataListener) {
        dataListener = bleDataListener;
    }


    /**
     * Push one characteristic for each descriptor write that will be issued. onDescriptorWrite
     * pops them newest first.
     */
    public void pushRead(BluetoothGattCharacteristic characteristic) {
        pendingDescriptorWrites.push(characteristic);
    }

    /**
     * Success gives 1. On failure, 3 stays 3, 1 becomes lost (4), and any other state becomes 0.
     */
    private void updateState(boolean success) {
        if (success) {
            connectState =  1;
        } else if (connectState == 3) {
        } else if (connectState == 1) {
            connectState = 4;
        } else {
            connectState = 0;
        }
    }

    /**
     * State 3 reports nothing here because release already sent DIS_CONNECTED.
     */
    private void notifyState() {
        if (statusListener == null) return;
        if (connectState == 1) {
            statusListener.onStatusChanged(EnumConnectionStatus.CONNECT_SUCCESED);
        } else if (connectState == 3) {

        } else if(connectState == 4) {
            statusListener.onStatusChanged(EnumConnectionStatus.CONNECT_LOSE);
        } else {
            statusListener.onStatusChanged(EnumConnectionStatus.CONNECT_FAILE);
        }
    }

    /**
     * After each read result or notification, one queued read is started, unless a read is still
     * in flight.
     */
    private void onCharacteristicData(BluetoothGattCharacteristic characteristic) {
        if (dataListener != null)
            dataListener.onCharacteristic(characteristic);
        if (!readPending && !pendingReads.isEmpty())
            readPending = readCharacteristic(pendingReads.pop());
    }

    /**
     * 标记为主动断开并通知监听器
     */
    private void notifyDisconnected() {
        connectState = 3;
        if (statusListener != null)
            statusListener.onStatusChanged(EnumConnectionStatus.DIS_CONNECTED);
    }

    private void onDescriptorWritten(BluetoothGattDescriptor descriptor, BluetoothGattCharacteristic characteristic) {
        if (dataListener != null && characteristic != null)
            dataListener.onDescriptorWritten(descriptor, characteristic);
    }
}
