/*
 * Reads and writes a list of RealtimeMessageBody under one key in the group
 * "lkn_message_list_body" via the KeyValueStore singleton. All three methods pass null where the
 * other stores pass a class token.
 */
package app.config;

import com.valmelia.library.model.model.body.RealtimeMessageBody;

import java.util.List;

import beancacheholder.KeyValueStore;

public class RealtimeMessageListStore {

    public static List<RealtimeMessageBody> getRealtimeMessageList() {
        // The cast to List<RealtimeMessageBody> is unchecked, so element types are not verified
        // here. A wrong element type only fails later, when an element is used. A null result is
        // returned as null.
        return (List<RealtimeMessageBody>) KeyValueStore.getInstance()
                .get("com.valmelia.library.model.model.body.RealtimeMessageListBody_list",
                        null, null, "lkn_message_list_body");
    }

    public static List<RealtimeMessageBody>  updateRealtimeMessageList(List<RealtimeMessageBody> value) {
        return (List<RealtimeMessageBody>)  KeyValueStore.getInstance()
                .get("com.valmelia.library.model.model.body.RealtimeMessageListBody_list",
                        null, value, "lkn_message_list_body");
    }

    public static void setRealtimeMessageList( List<RealtimeMessageBody> value) {
        KeyValueStore.getInstance().put("com.valmelia.library.model.model.body.RealtimeMessageListBody_list",
           value, null, "lkn_message_list_body");
    }

}
