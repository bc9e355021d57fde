/*
 * Keeps one WebSocket client connection to the lesson room server over Netty and sends room
 * messages to it as binary frames. getInstance creates the shared instance, which holds the token,
 * lesson id and room id. initWebSocket must run before anything is sent, because every send method
 * returns quietly while the channel is null. Each send serializes an object with Gson, places that
 * JSON in a protobuf ClientMsgReq, puts two 16-bit values in front of it and writes the result,
 * logging only whether the write succeeded. A Timer sends a header-only heartbeat, and clear tears
 * everything down and resets the singleton.
 */
package cn.talsatec.cookie_class_android.netty_socket;

import android.util.Log;

import com.talsatec.logutil.Logger;
import cn.talsatec.english.model.webSocket.H5Object;
import cn.talsatec.english.model.webSocket.MddUploadObject;
import cn.talsatec.english.model.webSocket.MddUploadResponseObject;
import cn.talsatec.english.model.webSocket.MicEventData;
import cn.talsatec.english.model.webSocket.VideoEventData;
import cn.talsatec.english.model.webSocket.VideoPlayObject;
import cn.talsatec.english.model.webSocket.WebsocketLoginObject;
import cn.talsatec.english.model.webSocket.WebsocketLoginResponse;
import cn.talsatec.cookie_class_android.proto.proto.room.ClientProto;

import com.google.gson.Gson;

import io.netty.bootstrap.Bootstrap;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;
import io.netty.channel.ChannelPipeline;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.handler.codec.http.DefaultHttpHeaders;
import io.netty.handler.codec.http.HttpClientCodec;
import io.netty.handler.codec.http.HttpObjectAggregator;
import io.netty.handler.codec.http.websocketx.BinaryWebSocketFrame;
import io.netty.handler.codec.http.websocketx.WebSocketClientHandshaker;
import io.netty.handler.codec.http.websocketx.WebSocketClientHandshakerFactory;
import io.netty.handler.codec.http.websocketx.WebSocketVersion;
import io.netty.handler.logging.LogLevel;
import io.netty.handler.logging.LoggingHandler;

import java.net.URI;
import java.util.Timer;
import java.util.TimerTask;

public class WebSocketManager {

    /**
     * 15 * 1000 = 15000 ms, which is the period between heartbeats after the first one.
     */
    private static final long HEART_BEAT_RATE = 15 * 1000;//每隔15秒进行一次对长链接的心跳检测
    private static String SOCKET_URL_test = "ws://qa.example:8191";
    private static String SOCKET_URL_NEW_TEST = "ws://staging.example:8191";
    private static String SOCKET_URL = "ws://live.example:8191";

    /**
     * The field is volatile so that the double-checked locking in getInstance publishes a fully
     * constructed instance. clear resets it to null.
     */
    private static volatile WebSocketManager mManager;
    /**
     * Set in initWebSocket once the TCP connect succeeds. Every send method treats null as not
     * connected and returns without sending.
     */
    private Channel mNettyChannel = null;
    private String web_url_test = "ws://echo.websocket.org";
    private String web_url_chris = "ws://192.168.1.82:8191";


    /**
     * These three values, fixed at construction, fill the login payload and the room id of
     * outgoing events.
     */
    private String mLoginToken;
    private int mLessonId;
    private int mRoomId;

    public WebSocketManager(String mLoginToken, int mLessonId, int mRoomId) {
        this.mLoginToken = mLoginToken;
        this.mLessonId = mLessonId;
        this.mRoomId = mRoomId;
    }

    /**
     * Callback contract for room events. It is set through setGameUrlListerner and is null after
     * clear.
     */
    public interface LessonServerListerner {

        /**
         * 视频播放、停止播放
         */
        void videoEvent(VideoEventData eventData);

        /**
         * 麦克风控制
         */
        void micEvent(MicEventData eventData);

        /**
         * M度识别结果回调
         */
        void mddScoreEvent(MddUploadResponseObject reponse);

        /**
         * 游戏相关事件回调
         */
        void gameEvent(String data);

        /**
         * 提示录音
         */
        void recordTipEvent();

        /**
         * 点名提示
         */
        void rollCallEvent(String data);

        /**
         * 课程结束
         */
        void lessonFinished();


        /**
         * H5 回调给 App
         */
        void webCallbackH5(String data);


        /**
         * 登录回调
         */
        void loginRoomCallback(WebsocketLoginResponse response);

        /**
         * socket dead before lesson end
         */
        public void socketInactive();


        /**
         * 奖励事件
         */
        public void rewardEvent(int monkey_data);


    }

    /**
     * Public and nullable. clear sets it to null, so anything that invokes it must check for null
     * first.
     */
    public LessonServerListerner mLessonServerListerner = null;

    public void setGameUrlListerner(LessonServerListerner client) {
        mLessonServerListerner = client;
    }


    /**
     * Lazily creates the singleton with the given token, lesson and room ids. While an instance
     * exists, later calls return it and ignore their arguments; only after clear do new arguments
     * take effect.
     */
    public static WebSocketManager getInstance(String token, int lessonId, int roomId) {


        // The first check skips locking once the instance exists. The second check inside the lock
        // stops two threads from both creating an instance.
        if (mManager == null) {

            synchronized (WebSocketManager.class) {

                if (mManager == null) {
                    mManager = new WebSocketManager(token, lessonId, roomId);
                }

            }

        }

        return mManager;
    }

    public int getmLessonId() {
        return mLessonId;
    }

    /**
     * 资源清理
     */
    public void clear() {
        // The listener is dropped first, so callbacks are not delivered to the owner while the
        // channel is closing.
        mLessonServerListerner = null;
        stopHeartBeat();

        if (mNettyChannel != null) {
            mNettyChannel.close();
        }
        // Resetting the singleton lets the next getInstance call build a fresh manager with new
        // ids.
        mManager = null;
    }

    /**
     * 停止 websocket 连接
     * 不消除监听器
     */
    public void stop() {
        // Closes only the socket. The listener, the heartbeat timer and the singleton stay as they
        // are.
        if (mNettyChannel != null) {
            mNettyChannel.close();
        }
    }



    /**
     * 初始化连接：
     * 缓存 channel，并等待握手完成
     */
    public void initWebSocket() throws Exception {

        // Each call creates its own event loop group. The closeFuture listener below shuts it down
        // once the channel closes.
        final NioEventLoopGroup group = new NioEventLoopGroup();
        Bootstrap b = new Bootstrap();
        b.option(ChannelOption.SO_KEEPALIVE, true).
                option(ChannelOption.TCP_NODELAY, true)
                .group(group)
                .handler(new LoggingHandler(LogLevel.INFO))
                .channel(NioSocketChannel.class)
                .handler(new ChannelInitializer<SocketChannel>() {
                    @Override
                    protected void initChannel(SocketChannel ch) throws Exception {
                        ChannelPipeline pipeline = ch.pipeline();
                        // The codec and aggregator combine HTTP pieces into full messages of up to
                        // 10485760 bytes (10 * 1024 * 1024) so that the handshake response can be
                        // processed.
                        pipeline.addLast(
                                new HttpClientCodec(),
                                new HttpObjectAggregator(10485760));
                        // The handler is registered under the name "hookedHandler" so it can be
                        // fetched from the pipeline after connecting. It receives the current
                        // singleton.
                        pipeline.addLast("hookedHandler", new WebSocketClientHandler(mManager));
                    }
                });

        URI uri = new URI(SOCKET_URL);
        DefaultHttpHeaders defaultHttpHeaders = new DefaultHttpHeaders();
        // Builds a version 13 handshaker with no subprotocol and with extensions allowed, using
        // the live server URI.
        final WebSocketClientHandshaker handshake = WebSocketClientHandshakerFactory.newHandshaker(uri, WebSocketVersion.V13, null, true, defaultHttpHeaders);
        System.out.println("connect");
        final WebSocketClientHandler handler;
        try {
            // The connect blocks until TCP is up. It caches the channel and looks up the named
            // handler in a single expression.
            handler = (WebSocketClientHandler) (mNettyChannel = b.connect(uri.getHost(), uri.getPort()).sync().channel()).pipeline().get("hookedHandler");
        } catch (Exception e) {
            // If the connect fails, the group is shut down here, because no closeFuture listener
            // exists yet to do it.
            group.shutdownGracefully();
            throw e;
        }
        // Shutting the group down when the channel closes ties the lifetime of its threads to this
        // connection.
        mNettyChannel.closeFuture().addListener(new ChannelFutureListener() {
            @Override
            public void operationComplete(ChannelFuture future) throws Exception {
                group.shutdownGracefully();
            }
        });
        // The handler needs the handshaker before the handshake starts, so it can complete the
        // handshake when the server's response arrives.
        handler.setHandshaker(handshake);
        handshake.handshake(mNettyChannel);
        //阻塞等待是否握手成功
        try {
            // Blocks until the handler reports the handshake result. On failure, closing the
            // channel also shuts down the group through the close listener, and then the error is
            // rethrown.
            handler.handshakeFuture().sync();
        } catch (Exception e) {
            mNettyChannel.close();
            throw e;
        }
    }


    /**
     * Sends the room login request, built from the stored token, lesson id and room id, with the
     * route "/client/room/login".
     */
    public void loginRoomNew() {

        if (mNettyChannel == null){
            return;
        }

        WebsocketLoginObject object = new WebsocketLoginObject();
        object.setLessonId(mLessonId);
        object.setRoomId(mRoomId);
        object.setToken(mLoginToken);
        object.setUrl("/client/room/login");

        Logger.i("登录房间");

        // The buffer starts at 256 bytes and grows as the protobuf bytes are written.
        ByteBuf byteBuf = Unpooled.buffer(256);
        // The frame layout is two 16-bit values, 4 bytes in all, followed by the serialized
        // ClientMsgReq.
        byteBuf.writeShort(99);
        byteBuf.writeShort(9901);
        ClientProto.ClientMsgReq.Builder msgReq = ClientProto.ClientMsgReq.newBuilder();
        msgReq.setMsgReq(new Gson().toJson(object));
        byteBuf.writeBytes(msgReq.build().toByteArray());
        BinaryWebSocketFrame binaryWebSocketFrame = new BinaryWebSocketFrame(byteBuf);
        // The write runs asynchronously. The listener only logs the outcome and does not retry.
        mNettyChannel.writeAndFlush(binaryWebSocketFrame).addListener(new ChannelFutureListener() {
            @Override
            public void operationComplete(ChannelFuture future) throws Exception {
                if (future.isSuccess()){
                    android.util.Log.w("roomws", "向后台报告成功，登录房间");
                } else {
                    android.util.Log.w("roomws", "向后台报告失败，登录房间");
                }
            }
        });

    }



    /**
     *     向后台提交 H5 内的事件 H5 => App => Server
     */
    public void informFromH5(H5Object object) {

        // Forwards an event from the H5 page as it is. Unlike the other senders, it leaves the
        // room id and route unchanged.
        if (mNettyChannel == null){
            return;
        }

        Logger.i("H5 通知后台");
        ByteBuf byteBuf = Unpooled.buffer(256);
        byteBuf.writeShort(99);
        byteBuf.writeShort(9901);
        ClientProto.ClientMsgReq.Builder msgReq = ClientProto.ClientMsgReq.newBuilder();
        // The JSON is logged before sending, so the exact payload appears in the logs.
        String json = new Gson().toJson(object);
        Logger.i(json);
        msgReq.setMsgReq(json);
        byteBuf.writeBytes(msgReq.build().toByteArray());
        BinaryWebSocketFrame binaryWebSocketFrame = new BinaryWebSocketFrame(byteBuf);
        mNettyChannel.writeAndFlush(binaryWebSocketFrame).addListener(new ChannelFutureListener() {
            @Override
            public void operationComplete(ChannelFuture future) throws Exception {
                if (future.isSuccess()){
                    android.util.Log.w("roomws", "向后台报告成功，H5 通知后台");
                } else {
                    android.util.Log.w("roomws", "向后台报告失败，H5 通知后台");
                }
            }
        });
    }


    /**
     * 通知后台开始播放视频
     */
    public void informPlayVideoNew(VideoPlayObject playObject) {

        if (mNettyChannel == null){
            return;
        }

        // Overwrites the caller's room id and route on the passed object before it is serialized.
        playObject.setRoomId(mRoomId);
        playObject.setUrl("/client/room/event/videoPlay");
        Logger.i("开始播放视频");

        ByteBuf byteBuf = Unpooled.buffer(256);
        byteBuf.writeShort(99);
        byteBuf.writeShort(9901);
        ClientProto.ClientMsgReq.Builder msgReq = ClientProto.ClientMsgReq.newBuilder();
        msgReq.setMsgReq(new Gson().toJson(playObject));
        byteBuf.writeBytes(msgReq.build().toByteArray());
        BinaryWebSocketFrame binaryWebSocketFrame = new BinaryWebSocketFrame(byteBuf);
        mNettyChannel.writeAndFlush(binaryWebSocketFrame).addListener(new ChannelFutureListener() {
            @Override
            public void operationComplete(ChannelFuture future) throws Exception {
                if (future.isSuccess()){
                    android.util.Log.w("roomws", "向后台报告成功，开始播放视频");
                } else {
                    android.util.Log.w("roomws", "向后台报告失败，开始播放视频");
                }
            }
        });

    }


    /**
     * 提交M度识别结果
     */
    public void uploadMddResultNew(MddUploadObject result) {

        // Sends a recognition result with the route "/client/room/lesson/mddScore". The caller's
        // object is changed in place.
        if (mNettyChannel == null){
            return;
        }

        ByteBuf byteBuf = Unpooled.buffer(256);
        byteBuf.writeShort(99);
        byteBuf.writeShort(9901);
        result.setRoomId(mRoomId);
        result.setUrl("/client/room/lesson/mddScore");

        ClientProto.ClientMsgReq.Builder msgReq = ClientProto.ClientMsgReq.newBuilder();
        msgReq.setMsgReq(new Gson().toJson(result));
        byteBuf.writeBytes(msgReq.build().toByteArray());
        BinaryWebSocketFrame binaryWebSocketFrame = new BinaryWebSocketFrame(byteBuf);
        mNettyChannel.writeAndFlush(binaryWebSocketFrame).addListener(new ChannelFutureListener() {
            @Override
            public void operationComplete(ChannelFuture future) throws Exception {
                if (future.isSuccess()){
                    android.util.Log.w("roomws", "向后台报告，发送成功");
                } else {
                    android.util.Log.w("roomws", "向后台报告失败，发送失败");
                }
            }
        });
    }





    /**
     * A single Timer and a single TimerTask are shared by startHeartBeat and stopHeartBeat.
     */
    private Timer timer = new Timer();

    private TimerTask timerTask = new TimerTask() {
        @Override
        public void run() {
            sendHeart();
        }
    };


    public void startHeartBeat() {
        // The first heartbeat fires after 1000 ms and then every HEART_BEAT_RATE ms, that is at 1
        // s, 16 s, 31 s and so on.
        timer.schedule(timerTask, 1000, HEART_BEAT_RATE);
    }

    public void stopHeartBeat(){
        if (timer != null) {
            // Cancelling stops every scheduled heartbeat run on this timer.
            timer.cancel();
        }
    }

    /**
     * Runs on the Timer thread. It skips the send when no channel is cached yet.
     */
    private void sendHeart() {

        if (mNettyChannel == null){
            return;
        }
        Logger.i("准备发送发送心跳");
        ByteBuf byteBuf = Unpooled.buffer(256);
        // Unlike the other messages, the heartbeat carries only the 4-byte header of two 16-bit
        // values and no protobuf body.
        byteBuf.writeShort(1);
        byteBuf.writeShort(1001);
        BinaryWebSocketFrame binaryWebSocketFrame = new BinaryWebSocketFrame(byteBuf);

        mNettyChannel.writeAndFlush(binaryWebSocketFrame).addListener(new ChannelFutureListener() {
            @Override
            public void operationComplete(ChannelFuture future) throws Exception {
                if (future.isSuccess()){
                    Logger.i("发送心跳成功");
                } else {
                    Logger.i("发送心跳失败");
                }
            }
        });
    }




}
