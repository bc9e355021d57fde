/*
 * Groups one listener interface that a lesson-signalling source calls to report classroom events,
 * room-login results, NIM login and room-join results, and NIM connection status. The outer class
 * holds no state or behaviour of its own.
 */
package cn.talsatec.english.net;

import cn.talsatec.english.model.webSocket.MicEventData;
import cn.talsatec.english.model.webSocket.VideoEventData;
import cn.talsatec.english.model.webSocket.WebsocketLoginResponse;

import com.netease.nimlib.sdk.StatusCode;

public class SignalCallback {

    public interface LessonServerListerner {

        void rollCallEvent(String key);

        void micEvent(MicEventData type);

        void nimLogin(boolean loginSuccess);

        void nimJoinRoom(boolean joinSuccess, int blockNum);

        void videoEvent(VideoEventData data);

        void loginRoomCallback(WebsocketLoginResponse response);

        void gameEvent(String time);

        void recordTipEvent();

        void rewardEvent(int star);

        void lessonFinished();

        void nimStatus(StatusCode status);
    }

}
