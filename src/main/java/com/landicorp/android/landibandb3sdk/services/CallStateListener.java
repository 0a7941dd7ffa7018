/*
 * Listens to telephony call-state changes and forwards incoming-call events to the band through
 * the LDDeviceOperatorServices operator. A ringing state looks up the caller's contact name and
 * sends it. The next off-hook or idle state then sends status 0x01 (answered) or 0x03 (hung up).
 * callActive links these steps so that a status follows only a ring, and lastState and
 * lastEventTime feed a two-second check on idle events. Each operator notification runs on a newly
 * started thread.
 */
package com.landicorp.android.landibandb3sdk.services;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Build;
import android.provider.ContactsContract;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

public class CallStateListener extends PhoneStateListener {
    private LDDeviceOperatorServices operator;
    private String callerName;
    private Context context;

    /**
     * Time and state of the previous callback, updated after every event, including idle events
     * that are skipped.
     */
    private long lastEventTime;
    private int lastState;
    /**
     * True from a ring until the next off-hook or idle state, so each ring produces at most one
     * status.
     */
    private boolean callActive = false;

    @Override
    public void onCallStateChanged(int state,String incomingNumber) {
        super.onCallStateChanged(state, incomingNumber);
        long thisEventTime = System.currentTimeMillis();
        switch (state) {
            case TelephonyManager.CALL_STATE_IDLE:  //空闲状态，这里是挂断
                // A pending ring always bypasses this check, so a ring that ends in idle within
                // two seconds still sends 0x03.
                if((thisEventTime-lastEventTime) < 2000 && lastState!=TelephonyManager.CALL_STATE_IDLE && !callActive){  //距上次状态变化不足2秒、上次状态非空闲且无未结束来电时不处理
                    break;
                }
                if(callActive) {
                    callActive = false;
                    sendCallStatus(0x03);
                }
                break;
            case TelephonyManager.CALL_STATE_RINGING:  //来电
                callActive = true;
                // With an empty number, resolveCallerName returns the empty string itself, because
                // no non-empty stored number is contained in it.
                if(incomingNumber == null){
                    incomingNumber = "";
                }
                callerName = resolveCallerName(context,incomingNumber);
                sendCallerName();
                break;
            case TelephonyManager.CALL_STATE_OFFHOOK:  //接听
                // Off-hook without a preceding ring, as when placing a call, leaves callActive
                // false and sends nothing.
                if(callActive) {
                    callActive = false;
                    sendCallStatus(0x01);
                }
                break;
        }
        lastState = state;
        lastEventTime = thisEventTime;
    }


    /**
     * Returns the display name of the first contact whose stored number, reduced to digits, is at
     * least 8 digits long and appears inside incomingNumber. It returns incomingNumber when
     * nothing matches, on API 23+ without READ_CONTACTS, or on any exception. For example, a
     * stored "0123 456 789" becomes "0123456789", which is contained in "+440123456789" and so
     * matches.
     */
    private String resolveCallerName(Context context, String incomingNumber){
        String[] proj = new String[] {
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER };
        if(incomingNumber == null){
            return "";
        }
        if (Build.VERSION.SDK_INT >= 23) {
            if (context.getPackageManager().checkPermission(Manifest.permission.READ_CONTACTS,
                    context.getPackageName()) != PackageManager.PERMISSION_GRANTED) {
                return incomingNumber;
            }
        }
        try {
            Cursor cursor = context.getContentResolver().query(
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    proj, null, null, null);
            if(cursor!=null) {
                for (int i=0; i<cursor.getCount(); i++) {
                    cursor.moveToPosition(i);
                    int index = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
                    int num = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                    String name = cursor.getString(index);
                    String number = cursor.getString(num);
                    if (!TextUtils.isEmpty(number)) {
                        String nakedNumber = number.replaceAll("[^0-9]", "");
                        // The 8-digit minimum keeps short entries such as "12345" from matching
                        // any number that happens to contain them.
                        if (!TextUtils.isEmpty(nakedNumber) && nakedNumber.length() >= 8 &&
                                incomingNumber.contains(nakedNumber)) {
                            cursor.close();
                            return name;
                        }
                    }
                }
                cursor.close();
            }
            return incomingNumber;
        }catch (Exception e){
            e.printStackTrace();
        }
        return incomingNumber;
    }
    public CallStateListener(LDDeviceOperatorServices operator){
        super();
        this.operator = operator;
        this.context = operator.getApplicationContext();
    }

    private void sendCallerName() {
        // callerName is read when the thread runs, so a newer ring can replace it before this send
        // happens.
        Thread thread = new Thread() {
            @Override
            public void run() {
                super.run();
                operator.notifyCallerName(callerName);
            }
        };
        thread.start();
    }

    /**
     * Only 0x01, 0x02 and 0x03 pass through; any other code is sent as 0. The final copy lets the
     * anonymous thread capture the value.
     */
    private void sendCallStatus(int status) {
        int finalCallStatus;
        switch (status) {
            case 0x01:  //接听
                finalCallStatus = 0x01;
                break;
            case 0x02:
                finalCallStatus = 0x02;
                break;
            case 0x03:  //挂断
                finalCallStatus = 0x03;
                break;
            default:

            finalCallStatus = 00;
                break;
        }
        final int finalCallStatus1 = finalCallStatus;
        Thread thread = new Thread() {
            @Override
            public void run() {
                super.run();
                operator.notifyCallStatus((byte)finalCallStatus1);
            }
        };
        thread.start();
    }


}
