/*
 * Stand-in for the AppKefu chat SDK (com.appkefu.lib.interfaces), which is not served. A chat service
 * is not rebuilt: the nickname is kept, and starting a chat only logs who asked for which workgroup.
 */
package com.appkefu.lib.interfaces;

import android.content.Context;
import android.util.Log;

public class KFAPIs {

    private static String nickname;

    public static void setTagNickname(String tagNickname, Context context) {
        nickname = tagNickname;
    }

    public static void startChat(Context context, String workgroup, String title, String extraMessage,
                                 boolean showMenu, int messageCount, String agentAvatar, String userAvatar,
                                 boolean robot, boolean forceRate, Object callback) {
        Log.i("KFAPIs", "chat stand-in: " + nickname + " asks " + workgroup + " (" + title + ")");
    }
}
