/*
 * Keeps a TCP link to a server, writes framed JSON commands to it and, when run on its own thread,
 * reads framed replies and passes them to a MasCtrlcmdHandler. Every outgoing frame is
 * IPList._Head, a command word, IPList._Space, a JSON object and IPList._End, e.g. @L$login
 * {"token":"t","users":"u"}*$&#. connectService opens or repairs the link and logs in, and MyRecv
 * calls it again after any read failure. A connectivity receiver registered in the constructor
 * tears the link down on network changes, so the reader's next read fails and reconnects. The
 * socket and stream fields are shared by the reader thread and the write methods callers use.
 */
package com.taltavel.luckbaby.online;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.LogUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ClientSockThread implements Runnable {

    protected String strServerIP;
    protected int nPort;
    /**
     * The socket and its two streams are null together whenever no link is open; every writer
     * checks os and silently drops its frame when it is null.
     */
    protected Socket socket;
    protected InputStream is = null;
    protected OutputStream os = null;
    /**
     * Receives link-state codes and parsed replies; codes reported before SetInterface is called
     * go nowhere.
     */
    protected MasCtrlcmdHandler interCtrlHandler = null;
    protected Context mContext;
    protected boolean isOnline = false;
    /**
     * Ends the loop in run and stops MyRecv from reconnecting; setting it does not close the
     * socket.
     */
    public boolean isStopMonitor = false;
    /**
     * Payload of the last chat frame received: the text from the first '{' to the last '*'.
     */
    public String chatData = null;
    /**
     * Credentials stored by setUserInfo and sent by LoginCmd each time connectService opens a new
     * link.
     */
    private String token;
    private String users;

    /**
     * Registers the connectivity receiver at once, so unregisterReceiver has to be called to
     * release it.
     */
    public ClientSockThread(Context context) {
        this.mContext = context;
        registerReceiver();
    }

    /**
     * Sends token and users under the login command; the reply is matched in run. org.json's put
     * drops a key whose value is null. Errors are only printed, and the result is always null.
     */
    public String LoginCmd(String token, String users) {
        JSONObject LoginData = new JSONObject();
        try {
            LoginData.put("token", token);
            LoginData.put("users", users);
            String writeDataStr = IPList._Head + IPList._Login + IPList._Space + LoginData.toString() + IPList._End;
            if (!TextUtils.isEmpty(writeDataStr)) {
                if (os != null) {
                    os.write(writeDataStr.getBytes());
                    os.flush();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Builds a data frame whose 'data' array has one entry of four-sample arrays: fhr1, fhr2,
     * toco, battery and signal each repeat four times, while mark fills only the first slot. For
     * example fhr1=140 and mark=1 give fhr1 [140,140,140,140] and mark [1,0,0,0].
     */
    public String MakeFhrDataJson(String from, String to, String mid, int index, int fhr1, int fhr2, int toco, int mark, int battery, int signal) {
        String sendDate = null;
        JSONObject fhrData = new JSONObject();
        try {
            fhrData.put("from", from);
            fhrData.put("to", to);
            fhrData.put("mid", mid);
            fhrData.put("index", index);
            JSONArray arr2 = new JSONArray();
            JSONObject senddata = new JSONObject();
            JSONArray arr3 = new JSONArray();
            for (int i = 0; i < 4; i++) {
                arr3.put(fhr1);
            }
            senddata.put("fhr1", arr3);
            JSONArray arr4 = new JSONArray();
            for (int i = 0; i < 4; i++) {
                arr4.put(fhr2);
            }
            senddata.put("fhr2", arr4);
            JSONArray arr5 = new JSONArray();
            for (int i = 0; i < 4; i++) {
                arr5.put(toco);
            }
            senddata.put("toco", arr5);
            JSONArray arr7 = new JSONArray();
            arr7.put(mark);
            arr7.put(0);
            arr7.put(0);
            arr7.put(0);
            senddata.put("mark", arr7);
            JSONArray arr8 = new JSONArray();
            for (int i = 0; i < 4; i++) {
                arr8.put(battery);
            }
            senddata.put("battery", arr8);
            JSONArray arr9 = new JSONArray();
            for (int i = 0; i < 4; i++) {
                arr9.put(signal);
            }
            senddata.put("signal", arr9);

            arr2.put(0, senddata);
            fhrData.put("data", arr2);
            // Assigned before the write, so a failed write still returns the frame, while a JSON
            // error returns null; both failures report SetNetstat(-1).
            sendDate = IPList._Head + IPList._Fhrdat + IPList._Space + fhrData.toString() + IPList._End;
            if (!TextUtils.isEmpty(sendDate)) {
                if (os != null) {
                    os.write(sendDate.getBytes());
                    os.flush();
                }
            }
            LogUtil.e("发送的胎心数据 fhrdata: " + fhrData.toString());
        } catch (JSONException e) {
            e.printStackTrace();
            if (interCtrlHandler != null) {
                interCtrlHandler.SetNetstat(-1);
            }
        } catch (IOException e) {
            e.printStackTrace();
            if (interCtrlHandler != null) {
                interCtrlHandler.SetNetstat(-1);
            }
        }
        return sendDate;
    }

    /**
     * Reads into buffer and returns the byte count, or a negative value when the read fails. End
     * of stream closes the link through UnInit. That case and any other failure, such as a timeout
     * or a null stream before the first connect, wait 2 s and then call connectService unless
     * isStopMonitor is set.
     */
    public int MyRecv( byte[] buffer ){
        int size = -1;
        try {
            size = is.read(buffer);
            if (size < 0) {
                UnInit();
                // Thrown only to reach the catch below, which shares the wait-and-reconnect with
                // every other read failure.
                throw new IOException("connection closed");
            }
        }
        catch(Exception e) {
            try {
                // With the 10 s read timeout set in connectService, an idle link lands here after
                // each quiet 10 s, and connectService then only probes it, so an idle link is
                // checked about every 12 s.
                Thread.sleep(2000);
            } catch (InterruptedException e1) {
                e1.printStackTrace();
            }
            if(!isStopMonitor) {
                connectService();
            }
        }
        return size;
    }

    public void SetInterface(MasCtrlcmdHandler Handler)
    {
        interCtrlHandler = Handler ;
    }

    /**
     * Sends cmd as the command word, such as IPList._Start or IPList._Stop, with from, to and mid;
     * any exception is printed and the result is always null.
     */
    public String StartOrStopCmd(String cmd, String from, String to, String mid) {
        JSONObject data = new JSONObject();
        try {
            data.put("from", from);
            data.put("to", to);
            data.put("mid", mid);
            String writeDataStr = IPList._Head + cmd + IPList._Space + data.toString() + IPList._End;
            if (!TextUtils.isEmpty(writeDataStr)) {
                if (os != null) {
                    os.write(writeDataStr.getBytes());
                    os.flush();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Closes the input stream, then the output stream, then the socket, swallows close errors,
     * marks the link offline and reports SetNetstat(0). Synchronized with connectService so a
     * teardown and a reconnect do not interleave on the shared fields. Closing the socket makes a
     * read blocked in run fail, which drives the reconnect in MyRecv.
     */
    public synchronized void UnInit()
    {
        try {
            if(is!=null){
                is.close();
            }
            if(os!=null){
                os.close();
            }
            if(socket!=null){
                socket.close();
            }
            is = null;
            os = null;
            socket = null;

        }catch(Exception e){
        }
        isOnline = false;
        if(interCtrlHandler != null)
        {
            interCtrlHandler.SetNetstat(0);
        }
    }

    public synchronized void connectService()
    {
        if(!isNetWorkConnect())
        {
            isOnline = false;
            if(interCtrlHandler != null)
            {
                interCtrlHandler.SetNetstat(0);
            }
            if(socket != null)
            {
                try {
                    if(is != null){
                        is.close();
                    }
                    if(os != null){
                        os.close();
                    }
                    socket.close();
                } catch (IOException e) {
                }
                socket=null;
                is=null;
                os=null;
            }
            return;
        }
        // A null socket makes the probe throw and count as closed, so the first call always goes
        // on to connect.
        if(isServerClose(socket) == false)
        {
            isOnline = true;
            if(interCtrlHandler != null)
            {
                interCtrlHandler.SetNetstat(1);
            }
            return ;
        }
        else
        {
            isOnline = false;
            if(interCtrlHandler != null)
            {
                interCtrlHandler.SetNetstat(0);
            }

            if(socket != null)
            {
                try {
                    if(is != null){
                        is.close();
                    }
                    if(os != null){
                        os.close();
                    }
                    socket.close();
                } catch (IOException e) {
                }
                socket=null;
                is=null;
                os=null;
            }
        }
        try
        {
            if(strServerIP.equals("0.0.0.0")){
                isOnline = false;
                if(interCtrlHandler != null)
                {
                    interCtrlHandler.SetNetstat(0);
                }
                return;
            }
            socket = new Socket(strServerIP, nPort);
            // A read now waits at most 10 s before failing into MyRecv's reconnect path.
            socket.setSoTimeout(10000);
            socket.setKeepAlive(true);
            socket.setTcpNoDelay(true);
            is = socket.getInputStream();
            os = socket.getOutputStream();
            isOnline = true;
            if(socket.isConnected() == true)
            {
                if(interCtrlHandler != null)
                {
                    interCtrlHandler.SetNetstat(200);
                }
            }

            // Uses the stored credentials, so setUserInfo must come before setIpAndPort for the
            // first login to carry them.
            LoginCmd(token,users);
        }
        catch(Exception e)
        {
            if(socket != null)
            {
                try {
                    if(is != null){
                        is.close();
                    }
                    if(os != null){
                        os.close();
                    }
                    socket.close();
                } catch (IOException e1) {
                }
                socket=null;
                is=null;
                os=null;
            }

            isOnline = false;
            if(interCtrlHandler != null)
            {
                interCtrlHandler.SetNetstat(0);
            }
        }
    }

    /**
     * True whenever the system reports any active network, without checking that it is connected;
     * false when ConnectivityManager is unavailable.
     */
    public Boolean isNetWorkConnect()
    {
        ConnectivityManager connectivity = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);

        if (connectivity == null) {
            return false;
        }
        if (connectivity.getActiveNetworkInfo() == null) {
            return false;
        }
        return true;
    }

    /**
     * Probes the link by sending one urgent byte; any exception, including the one a null socket
     * causes, counts as closed.
     */
    public Boolean isServerClose(Socket socket)
    {
        try
        {
            socket.sendUrgentData(0);
            return false;
        }
        catch(Exception se)
        {
            return true;
        }
    }


    /**
     * Tears the link down when the active network disappears or changes type, and ignores a
     * broadcast whose type matches the last one seen. The first broadcast that has a network
     * always tears down, since nothing is remembered yet. Reconnecting happens later, when the
     * reader's read fails and MyRecv calls connectService.
     */
    BroadcastReceiver mNetConnectionReceiver = new BroadcastReceiver() {
        // Not cleared when the network is lost, so a return to the same type does not tear the
        // link down a second time.
        NetworkInfo mActiveInfo = null;

        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

            NetworkInfo activeInfo = manager.getActiveNetworkInfo();
            manager.getAllNetworkInfo();
            if (activeInfo == null)
            {
                UnInit();
            }
            else
            {
                // Only reset the connection when the network type changes
                if(mActiveInfo != null && mActiveInfo.getType() == activeInfo.getType() )
                {
                    return ;
                }
                mActiveInfo = activeInfo;
                UnInit();
            }
        }
    };

    /**
     * On TIRAMISU and later the exported flag is passed explicitly; older versions use the
     * two-argument form.
     */
    public void registerReceiver() {
        IntentFilter mNetworkInfoChangedFilter = new IntentFilter();
        mNetworkInfoChangedFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mContext.registerReceiver(mNetConnectionReceiver, mNetworkInfoChangedFilter, Context.RECEIVER_EXPORTED);
        } else {
            mContext.registerReceiver(mNetConnectionReceiver, mNetworkInfoChangedFilter);
        }
    }

    /**
     * Connects at once on the calling thread; on Android's main thread the socket call throws, and
     * connectService's catch turns that into SetNetstat(0).
     */
    public void setIpAndPort(String sp, int nport) {
        strServerIP = sp;
        nPort = nport;
        connectService();
    }

    /**
     * Stores sp as the token and nport as users for the next LoginCmd; nothing is sent here.
     */
    public void setUserInfo(String sp, String nport) {
        token = sp;
        users = nport;
    }


    /**
     * Also closes the link, but leaves isStopMonitor unset, so a running reader will still
     * reconnect.
     */
    public void unregisterReceiver() {
        mContext.unregisterReceiver(mNetConnectionReceiver);
        UnInit();
    }

    /**
     * Writes loseDatas as given with no framing added, so it must already hold whole frames; write
     * errors are printed and the input is returned unchanged.
     */
    public String writeLossDatas(String loseDatas) {
        if (!TextUtils.isEmpty(loseDatas)) {
            if (os != null) {
                try {
                    os.write(loseDatas.getBytes());
                    os.flush();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return loseDatas;
    }

    /**
     * Acknowledges a chat frame with errmsg, from, to and timestamp under the chat command; always
     * returns null.
     */
    public String replyChatContent(int errmsg, String from, String to, long timestamp) {
        JSONObject chatData = new JSONObject();
        try {
            chatData.put("errmsg", errmsg);
            chatData.put("from", from);
            chatData.put("to", to);
            chatData.put("timestamp", timestamp);
            String writeDataStr = IPList._Head + IPList._Chat + IPList._Space + chatData.toString() + IPList._End;
            if (!TextUtils.isEmpty(writeDataStr)) {
                if (os != null) {
                    os.write(writeDataStr.getBytes());
                    os.flush();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Sends a chat message; a null content or timestamp leaves that key out of the JSON, and the
     * result is always null.
     */
    public String sendChatContent(String from, String to, String content, Long timestamp) {
        JSONObject chatData = new JSONObject();
        try {
            chatData.put("from", from);
            chatData.put("to", to);
            chatData.put("content", content);
            chatData.put("timestamp", timestamp);
            String writeDataStr = IPList._Head + IPList._Chat + IPList._Space + chatData.toString() + IPList._End;
            if (!TextUtils.isEmpty(writeDataStr)) {
                if (os != null) {
                    os.write(writeDataStr.getBytes());
                    os.flush();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Blocks in MyRecv, so it belongs on its own thread; starting it before any link exists is
     * tolerated because the failed read waits 2 s and connects.
     */
    @Override
    public void run() {
        // Bytes read but not yet handled: each pass takes one whole message (up to and including
        // IPList._End) from them and reads again only when none is left. A new link starts empty.
        byte[] pending = new byte[0];
        while (!isStopMonitor) {
            byte[] buffer = new byte[1024];
            // ISO-8859-1 maps each byte to one char, so the index found is also the byte offset of
            // the end marker.
            int end = new String(pending, StandardCharsets.ISO_8859_1).indexOf(IPList._End);
            if (end < 0) {
                int size = MyRecv(buffer);
                if (size < 0) {
                    // A failed read discards any partial frame, because the link it came from has
                    // been closed.
                    pending = new byte[0];
                    continue;
                }
                int start = pending.length;
                pending = Arrays.copyOf(pending, start + size);
                System.arraycopy(buffer, 0, pending, start, size);
                continue;
            }
            // With 30 pending bytes and the marker at offset 20, the frame is bytes 0 to 23 (the
            // marker is 4 bytes) and the 6 bytes after it stay pending for the next pass.
            buffer = Arrays.copyOf(pending, end + IPList._End.length());
            pending = Arrays.copyOfRange(pending, buffer.length, pending.length);
            try {
                // Decoded only after the split; the marker is ASCII and never matches a UTF-8
                // continuation byte, so a character is never cut at a frame edge.
                String data = new String(buffer, "UTF-8").trim();
                LogUtil.e("-------接收服务端-------data=" + data);
                // Branches are tried in this order and only the first match runs; the start branch
                // tests only for IPList._Start, without the head.
                if (data.contains(IPList._Head) && data.contains(IPList._Login)) {
                    try {
                        if (data.contains("{") && data.contains("*") && data.startsWith("@")) {
                            // The JSON runs from the first '{' to the first '*', which is the
                            // start of the end marker when the JSON itself holds no '*'.
                            String json = data.substring(data.indexOf("{"), data.indexOf("*"));
                            // optString gives an empty string for a missing key, so errmsg is
                            // never null; "0" reports LoginSuccess(0) then SetNetstat(202), "-1"
                            // reports LoginSuccess(-1), and any other value is ignored.
                            String errmsg = new JSONObject(json).optString("errmsg");
                            if (errmsg != null) {
                                if (errmsg.equals("0")) {
                                    if (interCtrlHandler != null) {
                                        interCtrlHandler.LoginSuccess(0);
                                        interCtrlHandler.SetNetstat(202);
                                        LogUtil.e("-------接收服务端------->>>登录成功 errmsg：" + errmsg);
                                    }
                                } else if (errmsg.equals("-1")) {
                                    if (interCtrlHandler != null) {
                                        interCtrlHandler.LoginSuccess(-1);
                                    }
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if (data.contains(IPList._Start)) {
                    try {
                        // The request is passed on with its from and sid only when the parsed bean
                        // has a non-empty 'to'.
                        StartBean bean = new Gson().fromJson(SocketUtils.getSocketData(data), StartBean.class);
                        if (!EmptyUtil.isEmpty(bean) && !TextUtils.isEmpty(bean.getTo())) {
                            interCtrlHandler.WebStart(bean.getFrom(), bean.getSid());
                        }
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                } else if (data.contains(IPList._Head) && data.contains(IPList._Fhrdat)) {
                    try {
                        if (data.contains("{") && data.contains("*") && data.startsWith("@")) {
                            String json = data.substring(data.indexOf("{"), data.indexOf("*"));
                            // For data replies "0" reports FhrDataLoss("0"), "-1" goes to
                            // LoginSuccess(-1), and any errmsg containing "-2" reports
                            // FhrDataLoss("-2").
                            String errmsg = new JSONObject(json).optString("errmsg");
                            if (errmsg != null) {
                                if (errmsg.equals("0")) {
                                    if (interCtrlHandler != null) {
                                        interCtrlHandler.FhrDataLoss("0");
                                    }
                                } else if (errmsg.equals("-1")) {
                                    if (interCtrlHandler != null) {
                                        interCtrlHandler.LoginSuccess(-1);
                                    }
                                } else if (errmsg.contains("-2")) {
                                    if (interCtrlHandler != null) {
                                        interCtrlHandler.FhrDataLoss("-2");
                                    }
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if (data.contains(IPList._Head) && data.contains(IPList._Chat)) {
                    if (data.contains("{") && data.contains("*") && data.startsWith("@")) {
                        // lastIndexOf keeps any '*' inside the chat text; the payload is kept in
                        // chatData and passed on whole.
                        chatData = data.substring(data.indexOf("{"), data.lastIndexOf("*"));
                        if (!TextUtils.isEmpty(chatData)) {
                            if (interCtrlHandler != null) {
                                interCtrlHandler.ChatData(chatData);
                            }
                        }
                    }
                } else if (data.contains(IPList._Head) && data.contains(IPList._TocoReset)) {
                    try {
                        if (data.contains("{") && data.contains("*") && data.startsWith("@")) {
                            String json = data.substring(data.indexOf("{"), data.indexOf("*"));
                            // The 'value' string, empty when absent, goes to ResetToco unchanged.
                            String value = new JSONObject(json).optString("value");
                            if (interCtrlHandler != null) {
                                interCtrlHandler.ResetToco(value);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    // A frame matching none of the commands is reported the same way as a "-2"
                    // data reply.
                    if (interCtrlHandler != null) {
                        interCtrlHandler.FhrDataLoss("-2");
                    }
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                if (interCtrlHandler != null) {
                    interCtrlHandler.SetNetstat(202);
                }
            }
        }
    }

}
