/*
 * Posts a query for the receiver's supported functions and the register time of three function
 * types: RTK device, VRTK pose export and VRTK prick point. The batch runs three times on the app
 * handler, at 0, 2000 and 4000 ms, and each run catches its own exceptions.
 */
package com.cyroto.gnssserver.rtk.startup;

import com.cyroto.gnssserver.GnssToolApp;
import com.cyroto.gnssserver.event.request.FunctionRegisterCmd;
import com.cyroto.gnssserver.event.request.QueryCmd;
import com.cyroto.gnssserver.gnss.data.receiver.EnumExpireFunctionType;
import com.cyroto.gnssserver.gnss.data.receiver.EnumReceiverCmd;

public class FunctionRegisterQuery {

    public void scheduleFunctionQueries(){
        queryFunctionsDelayed(0);
        queryFunctionsDelayed(2000);
        queryFunctionsDelayed(4000);
    }

    private void queryFunctionsDelayed(final long delay){
        GnssToolApp.getInstance().getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try{
                    GnssToolApp.BUS.post(new QueryCmd(EnumReceiverCmd.RECEIVER_CMD_QUERY_SUPPORT_FUNCTION));
                    GnssToolApp.BUS.post(new FunctionRegisterCmd(EnumReceiverCmd.RECEIVER_CMD_QUERY_FUNCTION_REGISTER_TIME, EnumExpireFunctionType.FUNCTION_RTK_DEVICE));
                    GnssToolApp.BUS.post(new FunctionRegisterCmd(EnumReceiverCmd.RECEIVER_CMD_QUERY_FUNCTION_REGISTER_TIME, EnumExpireFunctionType.FUNCTION_VRTK_POSE_EXPORT));
                    GnssToolApp.BUS.post(new FunctionRegisterCmd(EnumReceiverCmd.RECEIVER_CMD_QUERY_FUNCTION_REGISTER_TIME, EnumExpireFunctionType.FUNCTION_VRTK_PRICK_POINT));
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }, delay);
    }
}
