package cn.talsatec.english.model.webSocket;

/**
 * Room login request of the old netty client (WebSocketManager.loginRoomNew), sent as JSON.
 */
public class WebsocketLoginObject {

    private String url;
    private String token;
    private int lessonId;
    private int roomId;

    public void setUrl(String url) {
        this.url = url;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setLessonId(int lessonId) {
        this.lessonId = lessonId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }
}
