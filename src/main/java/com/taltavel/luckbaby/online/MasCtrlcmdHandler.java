/*
 * Callbacks through which ClientSockThread reports link-state codes, login and data replies, chat
 * payloads, start requests and toco resets.
 */
package com.taltavel.luckbaby.online;

public abstract interface MasCtrlcmdHandler
{
    public abstract void WebStart(String from, String sid);
    public abstract void SetNetstat(int result);
    public abstract int LoginSuccess(int result);
    public abstract void FhrDataLoss(String result);
    public abstract void ChatData(String result);
    public abstract void ResetToco(String result);

}
