/*
 * Acts as the inbound Netty handler for a websocket client connection. It completes the HTTP
 * upgrade handshake, then decodes binary frames into a two-short header plus a protobuf payload
 * whose string field carries JSON. That JSON is routed by its "rspUrl" value to callbacks on the
 * manager's lesson listener. Channel lifecycle events drive the manager: activation starts the
 * heartbeat, inactivation stops it, and unregistration tells the listener the socket dropped. The
 * handshaker must be set before the first read, and a successful handshake immediately triggers a
 * room login through the manager.
 */
package cn.talsatec.cookie_class_android.netty_socket;

import android.util.Log;

import com.talsatec.logutil.Logger;
import cn.talsatec.english.model.webSocket.MddUploadResponseObject;
import cn.talsatec.english.model.webSocket.MicEventData;
import cn.talsatec.english.model.webSocket.NameCallEventData;
import cn.talsatec.english.model.webSocket.RewardEventData;
import cn.talsatec.english.model.webSocket.StateEventData;
import cn.talsatec.english.model.webSocket.VideoEventData;
import cn.talsatec.english.model.webSocket.WebsocketLoginResponse;
import cn.talsatec.cookie_class_android.proto.proto.room.ClientProto;

import com.google.gson.Gson;
import com.google.protobuf.InvalidProtocolBufferException;

import io.netty.buffer.ByteBuf;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelPromise;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.handler.codec.http.FullHttpResponse;
import io.netty.handler.codec.http.websocketx.BinaryWebSocketFrame;
import io.netty.handler.codec.http.websocketx.CloseWebSocketFrame;
import io.netty.handler.codec.http.websocketx.PongWebSocketFrame;
import io.netty.handler.codec.http.websocketx.TextWebSocketFrame;
import io.netty.handler.codec.http.websocketx.WebSocketClientHandshaker;
import io.netty.handler.codec.http.websocketx.WebSocketFrame;
import io.netty.handler.codec.http.websocketx.WebSocketHandshakeException;
import io.netty.util.CharsetUtil;

import org.json.JSONObject;

public class WebSocketClientHandler extends SimpleChannelInboundHandler<Object> {

    /**
     * Supplied through setHandshaker. channelRead0 checks it on every message to choose between
     * finishing the handshake and handling websocket frames.
     */
    private WebSocketClientHandshaker handshaker;


    /**
     * Completed with success or failure once the upgrade response has been processed. Callers can
     * wait on it to learn whether the connection is usable.
     */
    private ChannelPromise handshakeFuture;
    /**
     * Shared owner of the heartbeat, the room login and the lesson listener that every decoded
     * event is delivered to.
     */
    private WebSocketManager mManager;

    public WebSocketClientHandler(WebSocketManager manager) {
        this.mManager = manager;
    }

    @Override
    public void channelRegistered(ChannelHandlerContext ctx) throws Exception {
        super.channelRegistered(ctx);
        Logger.i("channelRegistered socket 安装");
        Log.w("leashenws", "channelRegistered socket 安装");
    }

    @Override
    public void channelUnregistered(ChannelHandlerContext ctx) throws Exception {
        super.channelUnregistered(ctx);
        Logger.i("channelUnregistered socket 掉了");
        Log.w("leashenws", "channelUnregistered socket 掉了");


        // The listener may be unset. In that case the drop is only logged and nobody is notified.
        if(mManager.mLessonServerListerner != null){
            Log.w("leashenws", "告知掉线");
            mManager.mLessonServerListerner.socketInactive();
        }

    }

    @Override
    public void channelActive(ChannelHandlerContext ctx) throws Exception {
        super.channelActive(ctx);
        Logger.i("channelActive socket 安装");
        Log.w("leashenws", "channelActive socket 安装");

        // The heartbeat runs only while the channel is active. stopHeartBeat in channelInactive is
        // its counterpart.
        mManager.startHeartBeat();


    }

    @Override
    public void channelInactive(ChannelHandlerContext ctx) throws Exception {
        super.channelInactive(ctx);

        Logger.i("channelInactive socket 掉了");
        Log.w("leashenws", "channelInactive socket 掉了");
        mManager.stopHeartBeat();

    }

    @Override
    public void handlerAdded(final ChannelHandlerContext ctx) {
        // handlerAdded runs when the handler joins the pipeline, before any read. So the promise
        // already exists when the upgrade response arrives, unless setHandshakeFuture replaces it
        // later.
        handshakeFuture = ctx.newPromise();
    }

    public WebSocketClientHandshaker getHandshaker() {
        return handshaker;
    }

    public void setHandshaker(WebSocketClientHandshaker handshaker) {
        this.handshaker = handshaker;
    }

    public ChannelPromise getHandshakeFuture() {
        return handshakeFuture;
    }

    public void setHandshakeFuture(ChannelPromise handshakeFuture) {
        this.handshakeFuture = handshakeFuture;
    }

    /**
     * Returns the same promise as getHandshakeFuture, typed as a ChannelFuture so callers can wait
     * on it but not complete it.
     */
    public ChannelFuture handshakeFuture() {
        return handshakeFuture;
    }


    @Override
    protected void channelRead0(ChannelHandlerContext ctx, Object msg) throws Exception {

        System.out.println("channelRead0  " + this.handshaker.isHandshakeComplete());
        Channel ch = ctx.channel();
        // Until the handshake completes, the incoming message is treated as the HTTP upgrade
        // response. finishHandshake validates it and switches the pipeline over to websocket frame
        // handling.
        if (!handshaker.isHandshakeComplete()) {
            try {
                FullHttpResponse response = (FullHttpResponse) msg;
                handshaker.finishHandshake(ch, response);
                handshakeFuture.setSuccess();
                Logger.i("socket 连接成功");
                Log.w("leashenws", "socket 连接成功");
                System.out.println("WebSocket Client connected! response headers[sec-websocket-extensions]:{}" + response.headers());


                //目标：每次websocket连接成功，自动登录
                if (mManager != null) {
                    // Login is sent after every successful handshake, reconnects included, so
                    // callers do not need to request it separately.
                    mManager.loginRoomNew();
                }


            } catch (WebSocketHandshakeException e) {
                // The same message is read again so that its status and body become the failure
                // reason reported through handshakeFuture.
                FullHttpResponse response = (FullHttpResponse) msg;
                String errorMsg = String.format("WebSocket Client failed to connect,status:%s,reason:%s", response.status(), response.content().toString(CharsetUtil.UTF_8));
                handshakeFuture.setFailure(new Exception(errorMsg));
            }
        } else {
            // After the handshake, another HTTP response is treated as an error. The
            // IllegalStateException propagates out of the read and into the pipeline's exception
            // handling.
            if (msg instanceof FullHttpResponse) {
                FullHttpResponse response = (FullHttpResponse) msg;
                throw new IllegalStateException("Unexpected FullHttpResponse (getStatus=" + response.status() + ", content=" + response.content().toString(CharsetUtil.UTF_8) + ")");
            }

            WebSocketFrame frame = (WebSocketFrame) msg;
            // Only binary frames are decoded. Text frames are cast but otherwise only logged, and
            // pong frames are just logged.
            if (frame instanceof TextWebSocketFrame) {
                Logger.i("TextWebSocketFrame");
                TextWebSocketFrame textFrame = (TextWebSocketFrame) frame;
            } else if (frame instanceof BinaryWebSocketFrame) {
                Logger.i("BinaryWebSocketFrame");
                Log.w("leashenws", "BinaryWebSocketFrame");
                parse(((BinaryWebSocketFrame) frame).content());
            } else if (frame instanceof PongWebSocketFrame) {
                Logger.i("WebSocket Client received pong");
            } else if (frame instanceof CloseWebSocketFrame) {
                Logger.i("receive close frame");
                // Closing the channel leads to channelInactive, which stops the heartbeat, and
                // then channelUnregistered, which notifies the listener.
                ch.close();
            }
        }
    }


    /**
     * Messages without "rspUrl" are silently ignored. Some branches deserialize only the "data"
     * object, while mddScore, login and the game branches use the whole JSON. Any exception, such
     * as a missing "data" key or an unset listener, is caught and logged, so one malformed message
     * does not break the channel.
     */
    private void parseNew(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            Gson gson = new Gson();
            if (jsonObject.has("rspUrl")) {
                switch (jsonObject.getString("rspUrl")) {
                    case "/client/room/event/video":
                        //下发视频
                        Log.w("leashen", "视频下发：");
                        Logger.i("视频下发");
                        // get("data").toString() re-serializes just the nested object so Gson can
                        // map it to the event class.
                        VideoEventData videoEvent = gson.fromJson(jsonObject.get("data").toString(), VideoEventData.class);
                        mManager.mLessonServerListerner.videoEvent(videoEvent);
                        break;
                    case "/client/room/event/rollCall":
                        //点名事件下发
                        Log.w("leashen", "点名事件下发：");
                        Logger.i("点名事件下发");

                        NameCallEventData nameEvent = gson.fromJson(jsonObject.get("data").toString(), NameCallEventData.class);
                        mManager.mLessonServerListerner.rollCallEvent(nameEvent.getAudioUrl());
                        break;
                    case "/client/room/event/mic":
                        //麦克风事件下发

                        Log.w("leashen", "麦克风事件下发：");
                        Logger.i("麦克风事件下发");
                        MicEventData micEvent = gson.fromJson(jsonObject.get("data").toString(), MicEventData.class);
                        //判断是否为大声跟读
                        if (micEvent.getMicType() == 99) {
                            Logger.i("下发课堂事件-大声跟读");
                            Log.w("leashenws", "下发大声跟读");
                            mManager.mLessonServerListerner.recordTipEvent();
                        } else {
                            mManager.mLessonServerListerner.micEvent(micEvent);
                        }
                        break;
                    case "/client/room/event/videoPlay":
                        //视频播放下发，不处理
                        break;
                    case "/client/room/lesson/mddScore":
                        //星星数量下发
                        Logger.i("星星数量下发");
                        Log.w("leashen", "mdd 星星数量下发");
                        // Unlike the event branches, the full message is mapped here, so the
                        // response class must match the top-level JSON shape.
                        MddUploadResponseObject mddUploadResponseObject = gson.fromJson(json, MddUploadResponseObject.class);
                        mManager.mLessonServerListerner.mddScoreEvent(mddUploadResponseObject);
                        break;
                    case "/client/room/game/event":
                        //游戏事件下发
                        Logger.i("游戏事件下发");
                        Log.w("leashen", "游戏事件下发：");
                        mManager.mLessonServerListerner.gameEvent(json);
                        break;

                    // These four cases fall through to one branch, which forwards the raw JSON
                    // unchanged to webCallbackH5.
                    case "/client/room/game/ranking":
                        //飞行排行榜
                    case "/client/room/game/lessonRanking":
                        //课堂排行榜
                    case "/client/room/game/luckDraw":
                        //抽奖
                    case "/client/room/game/score":
                        //分数

                        Logger.i("服务器告知H5事件下发");
                        Log.w("leashen", "服务器返回给H5");
                        mManager.mLessonServerListerner.webCallbackH5(json);
                        break;
                    case "/client/room/event/state":
                        //课程状态事件（下课通知）
                        Logger.i("课程状态事件下发");
                        Log.w("leashen", "课程状态事件下发：");
                        StateEventData stateEventData = gson.fromJson(jsonObject.get("data").toString(), StateEventData.class);
                        // Only state 3 calls lessonFinished. Any other state value is parsed and
                        // then dropped.
                        if(stateEventData.getState() == 3){
                            mManager.mLessonServerListerner.lessonFinished();
                        }
                        break;
                    case "/client/room/event/reward":
                        //曲奇奖励事件
                        Logger.i("曲奇奖励事件下发");
                        Log.w("leashen", "曲奇奖励事件下发：");
                        RewardEventData rewardEventData = gson.fromJson(jsonObject.get("data").toString(), RewardEventData.class);
                        // A reward of zero or less is not forwarded to the listener.
                        if(rewardEventData.getReward() > 0){
                            mManager.mLessonServerListerner.rewardEvent(rewardEventData.getReward());
                        }
                        break;
                    case "/client/room/login":
                        //登录返回
                        WebsocketLoginResponse loginResponse = gson.fromJson(json, WebsocketLoginResponse.class);
                        // The error code is compared as the string "0". Success is only logged,
                        // and the listener is called only when login fails. A null error code
                        // throws here and is absorbed by the outer catch.
                        if (loginResponse.getErrCode().equals("0")) {
                            Log.w("leashen", "登录成功new");
                            Logger.i("登录成功");
                        } else {
                            mManager.mLessonServerListerner.loginRoomCallback(loginResponse);
                        }
                        break;
                    default:
                        //未处理的事件
                        Logger.i("遗漏事件下发");
                        Log.w("leashen", "错漏事件：" + json);
                        break;
                }

            }
        } catch (Exception e) {
            Logger.i("parseNew Exception: " + e.getMessage());
            Log.w("leashen", "Exception: " + e.getMessage());
        }


    }


    /**
     * Reads the frame layout: a 2-byte moduleId, a 2-byte cmd, then the payload. The shorts are
     * read with Netty's default big-endian order, so the bytes 0x00 0x63 give 99. The payload
     * array is sized as capacity minus 4: a buffer with capacity 10 yields a 6-byte payload.
     */
    public void parse(ByteBuf body) throws InvalidProtocolBufferException {
        short moduleId = body.readShort();

        short cmd = body.readShort();

        Logger.i("moduleId:" + moduleId + "    cmd:" + cmd);
        Log.w("leashenws", "moduleId:" + moduleId + "    cmd:" + cmd);

        byte[] remain = new byte[body.capacity() - 4];
        body.readBytes(remain);

        // Only module 99 with command 9901 is decoded. Any other header is logged and its payload
        // discarded.
        if (moduleId == 99 && cmd == 9901) {

            // A malformed payload makes parseFrom throw InvalidProtocolBufferException. That
            // exception escapes channelRead0 rather than being caught like JSON errors in
            // parseNew.
            ClientProto.ClientMsgRsp parseFrom = ClientProto.ClientMsgRsp.parseFrom(remain);
            String rootJsonStr = parseFrom.getMsgRsp();
            Log.w("leashen", "后台事件" + rootJsonStr);
            Logger.i(rootJsonStr);

            parseNew(rootJsonStr);
        }

    }

}
