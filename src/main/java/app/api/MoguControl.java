/*
 * Builds the request bodies for the app's server API and sends them over HTTP. Each public method
 * fills a bean and wraps it in a MoguData, or in a MoguPageData with a current page and page size
 * for lists, then hands it to sendPostJson. Many beans are stamped with the id read from a new
 * UserInfo or with device values from a new GPSSetting. sendPostJson serializes the wrapper with
 * Gson and POSTs it as JSON to baseUrl plus an endpoint path. Only getWeather differs: it issues a
 * GET to a separate weather URL. No method returns data, so every outcome arrives through the
 * caller's RequestCallBack.
 */
package app.api;

import android.text.TextUtils;
import android.util.Log;

import util.DeviceUtils;
import util.Logger;
import util.NetworkUtils;

import util.ToastUtils;

import app.config.AppConfig;

import com.amap.api.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.valmetor.cap.MoGuApplication;
import com.valmetor.cap.bean.Active;
import com.valmetor.cap.bean.ActiveComment;
import com.valmetor.cap.bean.ActiveUser;
import com.valmetor.cap.bean.Ad;
import com.valmetor.cap.bean.AmapLbs;
import com.valmetor.cap.bean.Club;
import com.valmetor.cap.bean.ClubClaim;
import com.valmetor.cap.bean.ClubUser;
import com.valmetor.cap.bean.Comment;
import com.valmetor.cap.bean.Coordinate;
import com.valmetor.cap.bean.CycleLine;
import com.valmetor.cap.bean.CycleLinePraise;
import com.valmetor.cap.bean.CyclingOrder;
import com.valmetor.cap.bean.Device;
import com.valmetor.cap.bean.DeviceProtect;
import com.valmetor.cap.bean.DeviceTrace;
import com.valmetor.cap.bean.DeviceUser;
import com.valmetor.cap.bean.DynamicPraise;
import com.valmetor.cap.bean.Fans;
import com.valmetor.cap.bean.Feedback;
import com.valmetor.cap.bean.Forum;
import com.valmetor.cap.bean.ForumComment;
import com.valmetor.cap.bean.ForumInform;
import com.valmetor.cap.bean.FriendsComment;
import com.valmetor.cap.bean.FriendsDynamic;
import com.valmetor.cap.bean.GPSDataTemp;
import com.valmetor.cap.bean.GPSSetting;
import com.valmetor.cap.bean.MoguData;
import com.valmetor.cap.bean.MoguPageData;
import com.valmetor.cap.bean.MoguPushTerminalPo;
import com.valmetor.cap.bean.MoguUserTerminalPo;
import com.valmetor.cap.bean.NearbyUser;
import com.valmetor.cap.bean.Phone;
import com.valmetor.cap.bean.Topic;
import com.valmetor.cap.bean.Treasure;
import com.valmetor.cap.bean.User;
import com.valmetor.cap.bean.UserInfo;
import com.valmetor.cap.bean.VerificationCode;
import com.valmetor.cap.bean.WarntypeCode;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

import org.apache.http.entity.StringEntity;

/**
 * Singleton whose only state is the shared HttpUtils and the static baseUrl. Every request method
 * starts the request and returns at once, leaving the result to the callback.
 */
public class MoguControl {

    /**
     * One client is shared by every request, so the socket timeout set in the constructor applies
     * to all of them.
     */
    private HttpUtils httpUtils;
    /**
     * Created on the first getInstance call and reused after that.
     */
    private static MoguControl instance;
    /**
     * Public and static so other code can read it, but it stays null until the first getInstance
     * call runs the constructor. Endpoint paths such as "user/login.json" are appended with no
     * separator, so the configured URL must already end with one.
     */
    public static String baseUrl;

    private MoguControl() {
        httpUtils = new HttpUtils();
        // configSoTimeout takes milliseconds, so a response that stalls while reading for 40
        // seconds ends in a failure reported to the callback.
        httpUtils.configSoTimeout(40000);

        // The server is chosen once, at construction. Changing AppConfig.debugMode later does not
        // change baseUrl.
        if (AppConfig.debugMode) {
            baseUrl = AppConfig.testServerUrl;
        } else {
            baseUrl = AppConfig.serverUrl;
        }
    }

    /**
     * Lazily creates the single instance with a plain null check and no locking, then returns that
     * same object on every later call.
     */
    public static MoguControl getInstance() {
        if (instance == null) {
            instance = new MoguControl();
        }
        return instance;
    }

    /**
     * Issues a GET with optional query params; getWeather passes null. Unlike sendPostJson, it
     * does no network availability check, so the request always goes to HttpUtils.
     */
    private void sendGet(String url, RequestCallBack<Object> callBack, RequestParams params) {
        Logger.log("MoGuControl", "url: " + url);
        httpUtils.send(HttpRequest.HttpMethod.GET, url, params, callBack);
    }

    /**
     * Serializes any bean with a default Gson and POSTs it with content type application/json. A
     * default Gson leaves null fields out of the body, so unset fields never reach the server.
     */
    private void sendPostJson(String url, Object object, RequestCallBack<Object> callBack) {
        Logger.log("MoGuControl", "url: " + url);
        Gson gson = new GsonBuilder().create();
        String data = gson.toJson(object);

        // StringEntity(String) uses ISO-8859-1 by default. The text fields that callers URL-encode
        // beforehand are plain ASCII by the time they arrive here.
        StringEntity entity = null;
        try {
            entity = new StringEntity(data);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        RequestParams params = new RequestParams();
        params.setContentType("application/json");
        params.setBodyEntity(entity);

        // When no network is reported, only a toast is shown and the callback is never invoked.
        // Callers waiting on success or failure then receive nothing.
        if (NetworkUtils.isNetworkAvailable(MoGuApplication.getInstance())) {
            httpUtils.send(HttpRequest.HttpMethod.POST, url, params, callBack);
        } else {
            ToastUtils.show(MoGuApplication.getInstance(),"当前无网络...");
        }
    }

    // 发布反馈信息
    public void publishFeedback(String comment, RequestCallBack<Object> callBack) {
        // The feedback is attributed to the id reported by a new UserInfo, not to a parameter. The
        // comment text is the only caller input.
        MoguData moguData = new MoguData<>();

        Feedback feedback = new Feedback();
        try {
            // URLEncoder turns spaces into "+" and non-ASCII characters into %XX byte escapes,
            // e.g. "hi there" becomes "hi+there". If encoding throws, only the trace is printed
            // and the feedback is sent without content.
            feedback.setContent(URLEncoder.encode(comment, "utf-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        feedback.setUserId(new UserInfo().getId());

        moguData.setData(feedback);
        sendPostJson(baseUrl + "feedback/publish.json", moguData, callBack);
    }

    /**
     * Both the profile owner's id and fansid travel in one User bean, as its id and fansId fields.
     */
    public void queryPersonalInfo(int uid, int fansid, RequestCallBack<Object> callBack) {
        MoguData moguData = new MoguData<>();

        User user = new User();
        user.setId(uid);
        user.setFansId(fansid);

        moguData.setData(user);
        sendPostJson(baseUrl + "user/personalInfo.json", moguData, callBack);
    }

    // 用户注册 不发短信
    public void registerAccount(String phone, String password, RequestCallBack<Object> callBack) throws UnsupportedEncodingException {
        // Registers with the phone number as the username and, URL-encoded, as the initial
        // nickname; the password is sent as given. Two terminal records ride along, each carrying
        // the IMSI and the fixed codes shown. The push user id is copied as is, without the "0"
        // fallback that registerUser applies.
        MoguData moguData = new MoguData<>();

        User user = new User();
        user.setUsername(phone);
        user.setPassword(password);

        user.setNickname(URLEncoder.encode(phone, "utf-8"));

        MoguUserTerminalPo userTerminalPo = new MoguUserTerminalPo();
        // One new UserInfo supplies both the channel id and the push user id for the two terminal
        // records.
        UserInfo user1 = new UserInfo();
        userTerminalPo.setChannelId(user1.getBaiduChannelId());
        DeviceUtils d = new DeviceUtils();
        userTerminalPo.setImsi(d.getImsi(MoGuApplication.getInstance()));
        userTerminalPo.setIos("0");
        user.setMoguUserTerminalPo(userTerminalPo);

        MoguPushTerminalPo pushTerminalPo = new MoguPushTerminalPo();
        pushTerminalPo.setPushChannelId(user1.getBaiduChannelId());
        pushTerminalPo.setPushUserId(user1.getBaiduUserId());
        DeviceUtils f = new DeviceUtils();
        pushTerminalPo.setImsi(f.getImsi(MoGuApplication.getInstance()));
        pushTerminalPo.setIos("0");
        pushTerminalPo.setType("06");
        user.setMoguPushTerminalPo(pushTerminalPo);
        moguData.setData(user);
        sendPostJson(baseUrl + "user/register.json", moguData, callBack);
    }

    /**
     * 用户注册
     *
     * @param user
     * @param callBack
     * @throws UnsupportedEncodingException
     */
    public void registerUser(User user, RequestCallBack<Object> callBack) throws UnsupportedEncodingException {
        // Sends the same terminal records as registerAccount, but the caller supplies the User.
        // Its nickname is replaced in place by the encoded form, so the caller's object is
        // changed.
        MoguData moguData = new MoguData<>();

        // Unlike updateUser, there is no empty check here, so the nickname is encoded whatever
        // value it holds.
        user.setNickname(URLEncoder.encode(user.getNickname(), "utf-8"));
        MoguUserTerminalPo userTerminalPo = new MoguUserTerminalPo();
        UserInfo user1 = new UserInfo();
        userTerminalPo.setChannelId(user1.getBaiduChannelId());
        DeviceUtils d = new DeviceUtils();
        userTerminalPo.setImsi(d.getImsi(MoGuApplication.getInstance()));
        userTerminalPo.setIos("0");
        user.setMoguUserTerminalPo(userTerminalPo);

        MoguPushTerminalPo pushTerminalPo = new MoguPushTerminalPo();
        pushTerminalPo.setPushChannelId(user1.getBaiduChannelId());
        // TextUtils.isEmpty is true for both null and "". Either case sends the string "0" as the
        // push user id rather than leaving the field out.
        if (!TextUtils.isEmpty(user1.getBaiduUserId())) {
            pushTerminalPo.setPushUserId(user1.getBaiduUserId());
        } else {
            pushTerminalPo.setPushUserId("0");
        }

        DeviceUtils f = new DeviceUtils();
        pushTerminalPo.setImsi(f.getImsi(MoGuApplication.getInstance()));
        pushTerminalPo.setIos("0");
        pushTerminalPo.setType("06");
        user.setMoguPushTerminalPo(pushTerminalPo);

        moguData.setData(user);
        sendPostJson(baseUrl + "user/register.json", moguData, callBack);
    }

    // 修改用户信息
    public void updateUser(User user, RequestCallBack<Object> callBack) throws UnsupportedEncodingException {
        // Only fields that are non-null and non-empty are encoded; the rest are left untouched,
        // and Gson omits those still null. The caller's User is modified in place, so sending the
        // same object twice encodes twice: "a b" becomes "a+b", then "a%2Bb".
        MoguData<User> moguData = new MoguData<>();
        if (!TextUtils.isEmpty(user.getNickname())) {
            user.setNickname(URLEncoder.encode(user.getNickname(), "utf-8"));
        }
        if (!TextUtils.isEmpty(user.getSignature())) {
            user.setSignature(URLEncoder.encode(user.getSignature(), "utf-8"));
        }
        if (!TextUtils.isEmpty(user.getAddress())) {
            user.setAddress(URLEncoder.encode(user.getAddress(), "utf-8"));
        }
        // The image value is encoded like text, so a path such as "x/y.png" reaches the server as
        // "x%2Fy.png".
        if (!TextUtils.isEmpty(user.getImg())) {
            user.setImg(URLEncoder.encode(user.getImg(), "utf-8"));
        }
        moguData.setData(user);
        sendPostJson(baseUrl + "user/update.json", moguData, callBack);
    }

    // 查询附近的人列表
    public void queryNearbyUserPage(Integer currentPage, NearbyUser nearbyUser, RequestCallBack<Object> callBack) {
        // Page size is fixed at 10. currentPage is passed through unchanged, and the caller's
        // NearbyUser supplies every filter field.
        MoguPageData<NearbyUser> moguData = new MoguPageData<>();
        moguData.setCurrentPage(currentPage);
        moguData.setPerPageCount(10);
        moguData.setData(nearbyUser);
        sendPostJson(baseUrl + "nearbyUser/inNearby.json", moguData, callBack);
    }

    // 发送验证码
    public void sendSms(String phone, int sendType, RequestCallBack<Object> callBack) {
        // Sends only the phone and sendType. Unlike checkSmsCode, no user id is attached.
        MoguData<VerificationCode> moguData = new MoguData<>();

        VerificationCode verificationCode = new VerificationCode();
        verificationCode.setPhone(phone);
        verificationCode.setSendType(sendType);

        moguData.setData(verificationCode);
        sendPostJson(baseUrl + "sendsms/send.json", moguData, callBack);
    }

    // 校验验证码
    public void checkSmsCode(String phone, String verificationCode, int sendType, String deviceId,
                             RequestCallBack<Object> callBack) {
        // Combines the typed code (stored in the field named chptcha), the phone, sendType and
        // deviceId with the id from a new UserInfo.
        MoguData<Phone> moguData = new MoguData<>();
        Phone p = new Phone();
        UserInfo user1 = new UserInfo();
        p.setUserId(user1.getId());
        p.setChptcha(verificationCode);
        p.setSendType(sendType);
        p.setPhone(phone);
        p.setDeviceId(deviceId);
        moguData.setData(p);
        sendPostJson(baseUrl + "sendsms/checkChptcha.json", moguData, callBack);
    }

    // 登录
    public void login(String username, String password, RequestCallBack<Object> callBack) {
        // Username and password are sent as given, and the nickname field holds the unencoded
        // username. The user terminal record here also carries the UserInfo id, which the
        // registration methods leave unset.
        MoguData<User> moguData = new MoguData<>();

        User user = new User();
        user.setUsername(username);
        user.setPassword(password);
        user.setNickname(username);
        MoguUserTerminalPo userTerminalPo = new MoguUserTerminalPo();
        UserInfo user1 = new UserInfo();
        userTerminalPo.setChannelId(user1.getBaiduChannelId());
        userTerminalPo.setUserId(user1.getId());
        DeviceUtils d = new DeviceUtils();
        userTerminalPo.setImsi(d.getImsi(MoGuApplication.getInstance()));
        userTerminalPo.setIos("0");
        user.setMoguUserTerminalPo(userTerminalPo);

        MoguPushTerminalPo pushTerminalPo = new MoguPushTerminalPo();
        pushTerminalPo.setPushChannelId(user1.getBaiduChannelId());
        pushTerminalPo.setPushUserId(user1.getBaiduUserId());
        DeviceUtils f = new DeviceUtils();
        pushTerminalPo.setImsi(f.getImsi(MoGuApplication.getInstance()));
        pushTerminalPo.setIos("0");
        pushTerminalPo.setType("06");
        user.setMoguPushTerminalPo(pushTerminalPo);
        moguData.setData(user);
        sendPostJson(baseUrl + "user/login.json", moguData, callBack);
    }

    // 绑定设备
    public void bindDevice(String deviceId, String devicePwd, String type, RequestCallBack<Object> callBack) {
        // The device is bound to the id from a new UserInfo. deviceId, devicePwd and type are
        // forwarded unencoded.
        MoguData<Device> moguData = new MoguData<>();
        Device device = new Device();
        device.setDeviceId(deviceId);
        device.setDevicePwd(devicePwd);
        device.setType(type);
        UserInfo userInfo = new UserInfo();
        device.setUserId(userInfo.getId());
        moguData.setData(device);
        sendPostJson(baseUrl + "device/bindingDevice.json", moguData, callBack);
    }

    // 查询车友圈列表
    public void queryCycleLinePage(int currentPage, RequestCallBack<Object> callBack) {
        // Filters the list by the current user's id as uid and pages it 10 at a time.
        MoguPageData<CycleLine> moguPageData = new MoguPageData<>();
        CycleLine data = new CycleLine();
        UserInfo userInfo = new UserInfo();
        data.setUid(userInfo.getId());
        moguPageData.setPerPageCount(10);
        moguPageData.setCurrentPage(currentPage);
        moguPageData.setData(data);
        sendPostJson(baseUrl + "cycleLine/getCycleLineListpage.json", moguPageData, callBack);
    }


    // 添加车友圈
    public void createCycleLine(CycleLine data, RequestCallBack<Object> callBack) throws UnsupportedEncodingException {
        // Title, descs, startAddress and stopAddress are all encoded in place, with no empty
        // checks, so the caller's object is the one that changes and is sent.
        MoguData<CycleLine> mogu = new MoguData<>();
        data.setTitle(URLEncoder.encode(data.getTitle(), "utf-8"));
        data.setDescs(URLEncoder.encode(data.getDescs(), "utf-8"));
        data.setStartAddress(URLEncoder.encode(data.getStartAddress(), "utf-8"));
        data.setStopAddress(URLEncoder.encode(data.getStopAddress(), "utf-8"));
        mogu.setData(data);
        sendPostJson(baseUrl + "cycleLine/create.json", mogu, callBack);
    }

    // 删除车友圈
    public void deleteCycleLine(int id, RequestCallBack<Object> callBack) {
        // Sends the line id together with the current user's uid, so the deletion request names
        // both the line and the user.
        MoguData<CycleLine> mogu = new MoguData<>();
        CycleLine data = new CycleLine();
        UserInfo user = new UserInfo();
        data.setUid(user.getId());
        data.setId(id);
        mogu.setData(data);
        sendPostJson(baseUrl + "cycleLine/del.json", mogu, callBack);
    }

    // 修改车友圈
    public void updateCycleLine(CycleLine data, RequestCallBack<Object> callBack) {
        // Unlike createCycleLine, no field is encoded here, so any edited text goes out as the
        // caller left it.
        MoguData<CycleLine> mogu = new MoguData<>();
        mogu.setData(data);
        sendPostJson(baseUrl + "cycleLine/update.json", mogu, callBack);
    }

    // 添加车友圈点赞
    public void addCycleLinePraise(int id, RequestCallBack<Object> callBack) {
        // The praise pairs the current user's id with the line id passed in.
        MoguData<CycleLinePraise> mogu = new MoguData<>();
        CycleLinePraise data = new CycleLinePraise();
        UserInfo user = new UserInfo();
        data.setUserId(user.getId());
        data.setLineId(id);
        mogu.setData(data);
        sendPostJson(baseUrl + "cycleLine/addCycleLinePraise.json", mogu, callBack);
    }

    /**
     * Posts the caller's CycleLine to getInsert.json without encoding or adding any field.
     */
    public void insertCycleLine(CycleLine data, RequestCallBack<Object> callBack) {
        MoguData<CycleLine> mogu = new MoguData<>();
        mogu.setData(data);
        sendPostJson(baseUrl + "cycleLine/getInsert.json", mogu, callBack);
    }

    // 附近车友圈列表
    public void queryNearCycleLinePage(int currentPage, CycleLine data, RequestCallBack<Object> callBack) {
        // Writes the current user's id into loginUserId on the caller's object, replacing any
        // earlier value. All other filter fields come from the caller.
        MoguPageData<CycleLine> mogu = new MoguPageData<>();
        UserInfo user = new UserInfo();
        data.setLoginUserId(user.getId());
        mogu.setPerPageCount(10);
        mogu.setCurrentPage(currentPage);
        mogu.setData(data);
        sendPostJson(baseUrl + "cycleLine/getNearCycleLineListpage.json", mogu, callBack);
    }

    // 车友圈详情
    public void getCycleLineById(CycleLine data, RequestCallBack<Object> callBack) {
        // Sends the caller's CycleLine unchanged, so whatever identifies the line must already be
        // set on it.
        MoguData<CycleLine> mogu = new MoguData<>();
        mogu.setData(data);
        sendPostJson(baseUrl + "cycleLine/getCycleLineById.json", mogu, callBack);
    }

    // 文字回复
    public void replyComment(Comment comment, RequestCallBack<Object> callBack) throws UnsupportedEncodingException {
        // Content is encoded in place on the caller's Comment. replyDynamicComment posts to the
        // same endpoint with a FriendsComment body instead.
        MoguData<Comment> mogu = new MoguData<>();
        comment.setContent(URLEncoder.encode(comment.getContent(), "utf-8"));
        mogu.setData(comment);
        sendPostJson(baseUrl + "comment/reply.json", mogu, callBack);
    }

    // 话题回复列表
    public void queryRepliesPage(int topicId, int currentPage, RequestCallBack<Object> callBack) {
        // Only the topic id is set on the filter; replies are paged 10 at a time.
        MoguPageData<Topic> mogu = new MoguPageData<>();
        Topic topic = new Topic();
        topic.setId(topicId);
        mogu.setCurrentPage(currentPage);
        mogu.setPerPageCount(10);
        mogu.setData(topic);
        sendPostJson(baseUrl + "comment/getReplies.json", mogu, callBack);
    }


    /* ========================论坛====================== */
    // 论坛列表
    public void queryForums(Integer currentPage, RequestCallBack<Object> callBack) {
        // No filter bean is set, so the body carries only the paging values. queryForumPage posts
        // to the same endpoint with a Forum filter.
        MoguPageData<Forum> mogu = new MoguPageData<>();
        mogu.setCurrentPage(currentPage);
        mogu.setPerPageCount(10);
        sendPostJson(baseUrl + "forum/getForums.json", mogu, callBack);
    }

    // 回复话题列表
    public void queryForumReplyPage(Integer currentPage, Integer pid,
                                    RequestCallBack<Object> callBack) {
        // Selects replies through the filter's forumId. queryCommentReplyPage instead puts its pid
        // into the comment's own id.
        MoguPageData<ForumComment> mogu = new MoguPageData<>();
        ForumComment data = new ForumComment();
        data.setForumId(pid);
        mogu.setPerPageCount(10);
        mogu.setCurrentPage(currentPage);
        mogu.setData(data);
        sendPostJson(baseUrl + "forum/getForumReples.json", mogu, callBack);
    }

    // 回复话题评论列表
    public void queryCommentReplyPage(Integer currentPage, Integer pid,
                                      RequestCallBack<Object> callBack) {
        // Here pid is written into ForumComment's id rather than forumId.
        MoguPageData<ForumComment> mogu = new MoguPageData<>();
        ForumComment data = new ForumComment();
        data.setId(pid);
        mogu.setCurrentPage(currentPage);
        mogu.setPerPageCount(10);
        mogu.setData(data);
        sendPostJson(baseUrl + "forum/getCommentReples.json", mogu, callBack);
    }


    // 提交回复
    public void addForumComment(ForumComment comment, RequestCallBack<Object> callBack) {
        // No field is encoded, unlike replyComment; the ForumComment goes out exactly as the
        // caller built it.
        MoguData<ForumComment> mogu = new MoguData<>();
        mogu.setData(comment);
        sendPostJson(baseUrl + "forum/addForumComment.json", mogu, callBack);
    }

    // 举报话题
    public void informForum(ForumInform inform, RequestCallBack<Object> callBack) {
        // The whole report body comes from the caller's ForumInform.
        MoguData<ForumInform> mogu = new MoguData<>();
        mogu.setData(inform);
        sendPostJson(baseUrl + "forum/inform.json", mogu, callBack);
    }

    // 提交发布话题
    public void addForum(Forum forum, RequestCallBack<Object> callBack) {
        // The Forum is sent without encoding any of its text.
        MoguData<Forum> mogu = new MoguData<>();
        mogu.setData(forum);
        sendPostJson(baseUrl + "forum//addForum.json", mogu, callBack);
    }

    // 按条件分页查询话题
    public void queryForumPage(Forum forum, int currentPage, RequestCallBack<Object> callBack) {
        // Same endpoint as queryForums, but the Forum passed in acts as the filter.
        MoguPageData<Forum> mogu = new MoguPageData<>();
        mogu.setCurrentPage(currentPage);
        mogu.setPerPageCount(10);
        mogu.setData(forum);
        sendPostJson(baseUrl + "forum/getForums.json", mogu, callBack);
    }

    // 删除话题
    public void deleteForum(Forum forum, RequestCallBack<Object> callBack) {
        // Nothing is added, so the Forum must already carry whatever identifies the topic.
        MoguData<Forum> mogu = new MoguData<>();
        mogu.setData(forum);
        sendPostJson(baseUrl + "forum/delForum.json", mogu, callBack);
    }

    // 我加入的话题
    public void queryJoinedForumPage(Forum forum, int currentPage, RequestCallBack<Object> callBack) {
        // The caller's Forum is the filter; pages hold 10 entries.
        MoguPageData<Forum> mogu = new MoguPageData<>();
        mogu.setCurrentPage(currentPage);
        mogu.setPerPageCount(10);
        mogu.setData(forum);
        sendPostJson(baseUrl + "forum/queryJoinForumPage.json", mogu, callBack);
    }

    // 删除回复
    public void deleteForumComment(ForumComment forumComment, RequestCallBack<Object> callBack) {
        // The ForumComment is forwarded unchanged and must already identify the reply.
        MoguData<ForumComment> mogu = new MoguData<>();
        mogu.setData(forumComment);
        sendPostJson(baseUrl + "forum/delForumComment.json", mogu, callBack);
    }



	/*======设备相关======*/

    // 查询骑行GPS数据
    public void getCycleGpsData(GPSDataTemp gpsDataTemp, RequestCallBack<Object> callBack) {
        // Forwards the caller's GPSDataTemp as the query body, adding nothing.
        MoguData<GPSDataTemp> mogu = new MoguData<>();
        mogu.setData(gpsDataTemp);
        sendPostJson(baseUrl + "cycling/getCycleGPSData.json", mogu, callBack);
    }

    // 查询用户设备
    public void findDevice(RequestCallBack<Object> callBack) {
        // The body is a User holding only the current user's id.
        MoguData<User> mogu = new MoguData<>();
        User user = new User();
        UserInfo user1 = new UserInfo();
        user.setId(user1.getId());
        mogu.setData(user);
        sendPostJson(baseUrl + "device/findDevice.json", mogu, callBack);
    }


    // 设备详情
    public void findDeviceDetail(RequestCallBack<Object> callBack) {
        // The device id is stored as a string in GPSSetting and parsed here. Integer.parseInt
        // throws NumberFormatException for null or non-numeric text such as "", and then no
        // request is sent.
        MoguData<Device> data = new MoguData<>();
        Device device = new Device();
        UserInfo userInfo = new UserInfo();
        device.setUserId(userInfo.getId());
        GPSSetting gpsSetting = new GPSSetting();
        device.setId(Integer.parseInt(gpsSetting.getId()));
        data.setData(device);
        sendPostJson(baseUrl + "device/findDeviceDetail.json", data, callBack);
    }

    // 更新设备指令
    public void updateDeviceCommand(int id, String command, RequestCallBack<Object> callBack) {
        // The command travels as a raw string beside the device's numeric id.
        MoguData<Device> data = new MoguData<>();
        Device device = new Device();
        device.setId(id);
        device.setCommand(command);
        data.setData(device);
        sendPostJson(baseUrl + "protect/updateCommand.json", data, callBack);
    }

    // 开始防护
    public void startProtect(RequestCallBack<Object> callBack) throws UnsupportedEncodingException {
        // Builds a protection request from a new GPSSetting: parsed device id, range as scope,
        // latitude, longitude and the encoded address. The address is encoded with no empty check,
        // whereas openGps skips an empty one.
        MoguData<DeviceProtect> data = new MoguData<>();
        DeviceProtect device = new DeviceProtect();
        UserInfo userInfo = new UserInfo();
        device.setUserId(userInfo.getId());
        GPSSetting gpsSetting = new GPSSetting();
        device.setDeviceId(Integer.parseInt(gpsSetting.getId()));
        device.setScope(gpsSetting.getRangeSet());
        device.setLatitude(gpsSetting.getGPSLat());
        device.setLongitude(gpsSetting.getGPSLng());
        device.setAddress(URLEncoder.encode(gpsSetting.getAddress(), "utf-8"));
        data.setData(device);
        sendPostJson(baseUrl + "protect/startProtect.json", data, callBack);
    }

    // 结束防护
    public void endProtect(RequestCallBack<Object> callBack) {
        // Both the follow id and the device id pass through Integer.parseInt, so each must be a
        // numeric string. Status is fixed at 1 and sent with the stored latitude and longitude.
        MoguData<DeviceProtect> data = new MoguData<>();
        DeviceProtect device = new DeviceProtect();
        UserInfo userInfo = new UserInfo();
        device.setUserId(userInfo.getId());
        GPSSetting gpsSetting = new GPSSetting();
        device.setId(Integer.parseInt(gpsSetting.getGPSFollowId()));
        device.setStatus(1);
        device.setDeviceId(Integer.parseInt(gpsSetting.getId()));
        device.setLatitude(gpsSetting.getGPSLat());
        device.setLongitude(gpsSetting.getGPSLng());
        data.setData(device);
        sendPostJson(baseUrl + "protect/endProtect.json", data, callBack);
    }

    // 结束防护轨迹
    public void endTrace(RequestCallBack<Object> callBack) {
        // Only the stored trace id and status 1 are sent; no user or device id is attached.
        MoguData<DeviceTrace> data = new MoguData<>();
        DeviceTrace deviceTrace = new DeviceTrace();
        deviceTrace.setId(new GPSSetting().getTraceId());
        deviceTrace.setStatus(1);
        data.setData(deviceTrace);
        sendPostJson(baseUrl + "protect/endTrace.json", data, callBack);
    }

    // 查询防护对象是否已经开启防护
    public void queryProtectOpen(RequestCallBack<Object> callBack) {
        // Body is the current user's id and the parsed device id, the same pair queryProtect sends
        // to a different endpoint.
        MoguData<DeviceProtect> data = new MoguData<>();
        DeviceProtect device = new DeviceProtect();
        UserInfo userInfo = new UserInfo();
        device.setUserId(userInfo.getId());
        device.setDeviceId(Integer.parseInt(new GPSSetting().getId()));
        data.setData(device);
        sendPostJson(baseUrl + "protect/queryProtectOpen.json", data, callBack);
    }


    // 用户查询防护记录
    public void queryProtect(RequestCallBack<Object> callBack) {
        // Needs GPSSetting's id to parse as an int, as in queryProtectOpen.
        MoguData<DeviceProtect> data = new MoguData<>();
        DeviceProtect device = new DeviceProtect();
        UserInfo userInfo = new UserInfo();
        device.setUserId(userInfo.getId());
        device.setDeviceId(Integer.parseInt(new GPSSetting().getId()));
        data.setData(device);
        sendPostJson(baseUrl + "protect/queryProtect.json", data, callBack);
    }

    // 用户防护轨迹记录
    public void queryDeviceTracePage(int currentPage, RequestCallBack<Object> callBack) {
        // No page size is set here, unlike the other paged queries. Only currentPage and the trace
        // id from GPSSetting are supplied.
        MoguPageData<DeviceTrace> data = new MoguPageData<>();
        data.setCurrentPage(currentPage);
        DeviceTrace deviceTrace = new DeviceTrace();
        deviceTrace.setId(new GPSSetting().getTraceId());
        data.setData(deviceTrace);
        sendPostJson(baseUrl + "protect/queryDeviceTrace.json", data, callBack);
    }

    // 防盗报警设置
    public void updateDeviceWarnSetting(RequestCallBack<Object> callBack) {
        // Folds the four alert switches in GPSSetting into one int, starting from 0. Push,
        // message, vibration and ring pass 1, 2, 4 and 8 to WarntypeCode.addAuthority, in that
        // order. With every switch off, 0 is sent.
        MoguData<DeviceUser> data = new MoguData<>();
        DeviceUser deviceUser = new DeviceUser();
        UserInfo userInfo = new UserInfo();
        deviceUser.setUserId(userInfo.getId());

        GPSSetting gpsSetting = new GPSSetting();
        deviceUser.setDeviceId(Integer.parseInt(gpsSetting.getId()));
        int warntype = 0;
        if (gpsSetting.isWarnTypePush()) {
            warntype = WarntypeCode.addAuthority(warntype, 1);
        }
        if (gpsSetting.isWarnTypeMessage()) {
            warntype = WarntypeCode.addAuthority(warntype, 2);
        }
        if (gpsSetting.isWarnTypeVibration()) {
            warntype = WarntypeCode.addAuthority(warntype, 4);
        }
        if (gpsSetting.isWarnTypeRing()) {
            warntype = WarntypeCode.addAuthority(warntype, 8);
        }
        deviceUser.setWarntype(warntype);
        data.setData(deviceUser);
        sendPostJson(baseUrl + "device/deviceWarnSetting.json", data, callBack);
    }

    /*=============GPS骑行==========*/

    // 查询GPS数据
    public void queryGps(AmapLbs amapLbs, RequestCallBack<Object> callBack) {
        // Passes the caller's AmapLbs through unchanged as the query.
        MoguData<AmapLbs> data = new MoguData<>();
        data.setData(amapLbs);
        sendPostJson(baseUrl + "cycling/queryGps.json", data, callBack);
    }

    // 启动app端骑行
    public void startCycling(String startAddress, Coordinate coordinate, RequestCallBack<Object> callBack) throws UnsupportedEncodingException {
        // Starts an app-side ride with type 1, the given coordinate, and the user id as a string,
        // so id 42 becomes "42". The start address is encoded and set only when non-empty;
        // otherwise it is not set.
        Logger.debug("======getGPSOrderNo=======");
        MoguData<AmapLbs> data = new MoguData<>();
        AmapLbs amapLbs = new AmapLbs();
        amapLbs.setCoordinate(coordinate);
        amapLbs.setType(1);
        UserInfo user = new UserInfo();
        amapLbs.setUserId(user.getId() + "");
        if (!TextUtils.isEmpty(startAddress)) {
            amapLbs.setAddress(URLEncoder.encode(startAddress, "utf-8"));
        }
        data.setData(amapLbs);
        sendPostJson(baseUrl + "cycling/startCycling.json", data, callBack);
    }

    // 骑行中上传数据
    public void runCycling(Integer orderNo, String address, ArrayList<Coordinate> cy, double cal,
                           double km, String units, double maxSpeed, double minSpeed, RequestCallBack<Object> callBack)
            throws UnsupportedEncodingException {
        // Uploads a batch during a ride: the coordinate list, order id, calories, distance, units
        // (stored in the field named centigrade) and max and min speeds. Unlike endCycling, no
        // user id is sent.
        MoguData<AmapLbs> data = new MoguData<>();

        AmapLbs amapLbs = new AmapLbs();
        amapLbs.setCoordinateList(cy);
        amapLbs.setOrderId(orderNo);
        amapLbs.setCal(cal);
        amapLbs.setKm(km);
        amapLbs.setCentigrade(units);
        amapLbs.setMaxSpeed(maxSpeed);
        amapLbs.setMinSpeed(minSpeed);

        if (!TextUtils.isEmpty(address)) {
            amapLbs.setAddress(URLEncoder.encode(address, "utf-8"));
        }
        data.setData(amapLbs);
        sendPostJson(baseUrl + "cycling/runCycling.json", data, callBack);
    }

    // 结束骑行并发送数据到服务器
    public void endCycling(ArrayList<Coordinate> cy, int orderNo, String address, double cal,
                           double km, String units, double maxSpeed, double minSpeed, long cyclingTime, String img, RequestCallBack<Object> callBack) throws UnsupportedEncodingException {
        // Final upload for a ride. It carries runCycling's fields plus the user id, status 1, an
        // optional encoded image string and the ride duration.
        MoguData<AmapLbs> data = new MoguData<>();

        AmapLbs amapLbs = new AmapLbs();
        UserInfo user = new UserInfo();
        amapLbs.setUserId(user.getId() + "");
        amapLbs.setCoordinateList(cy);
        amapLbs.setOrderId(orderNo);
        amapLbs.setCal(cal);
        amapLbs.setKm(km);
        amapLbs.setCentigrade(units);
        amapLbs.setMaxSpeed(maxSpeed);
        amapLbs.setMinSpeed(minSpeed);

        if (!TextUtils.isEmpty(address)) {
            amapLbs.setAddress(URLEncoder.encode(address, "utf-8"));
        }
        amapLbs.setStatus(1);

        if (!TextUtils.isEmpty(img)) {
            amapLbs.setImg(URLEncoder.encode(img, "utf-8"));
        }
        // The long duration is narrowed to int, which wraps past Integer.MAX_VALUE: 3000000000
        // becomes -1294967296.
        amapLbs.setCyclingTime((int) cyclingTime);
        data.setData(amapLbs);
        sendPostJson(baseUrl + "cycling/endCycling.json", data, callBack);
    }

    /* ===================设备=================*/

    // 设备开始骑行
    public void startDeviceCycling(GPSDataTemp gpsDataTemp, RequestCallBack<Object> callBack) {
        // Forwards the device ride start data unchanged.
        MoguData<GPSDataTemp> data = new MoguData<>();
        data.setData(gpsDataTemp);
        sendPostJson(baseUrl + "cycling/startDeviceCycling.json", data, callBack);
    }

    // 设备结束骑行
    public void endDeviceCycling(GPSDataTemp endData, RequestCallBack<Object> callBack) {
        // Both addresses are encoded in place on the caller's object. If encoding throws, the
        // catch only prints the trace and the request is still sent.
        MoguData<GPSDataTemp> data = new MoguData<>();
        try {
            endData.setStartAddress(URLEncoder.encode(endData.getStartAddress(), "UTF-8"));
            endData.setEndAddress(URLEncoder.encode(endData.getEndAddress(), "UTF-8"));

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        data.setData(endData);
        sendPostJson(baseUrl + "cycling/endDeviceCycling.json", data, callBack);
    }

    /*===================骑行记录=================*/

    // 查询骑行记录
    public void queryCyclingPage(int currentPage, int userId, int type, RequestCallBack<Object> callBack) {
        // userId and type come from the parameters rather than UserInfo, so the list is not tied
        // to the logged-in user.
        MoguPageData<GPSDataTemp> data = new MoguPageData<>();
        GPSDataTemp gpsDataTemp = new GPSDataTemp();
        gpsDataTemp.setUserId(userId);
        gpsDataTemp.setType(type);
        data.setCurrentPage(currentPage);
        data.setPerPageCount(10);
        data.setData(gpsDataTemp);
        sendPostJson(baseUrl + "cycling/queryCycling.json", data, callBack);
    }

    // 查询骑行订单
    public void getCyclingOrderPage(CyclingOrder cyclingOrder, int currentPage, RequestCallBack<Object> callBack) {
        // The CyclingOrder filter comes from the caller; pages hold 10 entries.
        MoguPageData<CyclingOrder> data = new MoguPageData<>();
        data.setPerPageCount(10);
        data.setData(cyclingOrder);
        data.setCurrentPage(currentPage);
        sendPostJson(baseUrl + "cyclingOrder/getCyclingOrder.json", data, callBack);
    }

    // 上传骑行截图
    public void commitCyclingImage(Integer cycleId, String image, RequestCallBack<Object> callBack) throws UnsupportedEncodingException {
        // The image string is encoded with no empty check and linked to the ride through its id.
        MoguData<GPSDataTemp> data = new MoguData<>();
        GPSDataTemp gpsDataTemp = new GPSDataTemp();
        gpsDataTemp.setId(cycleId);
        gpsDataTemp.setImg(URLEncoder.encode(image, "UTF-8"));
        data.setData(gpsDataTemp);
        sendPostJson(baseUrl + "cycling/commitCyclingIMG.json", data, callBack);
    }

    // 删除骑行
    public void deleteCycle(Integer id, Integer useId, RequestCallBack<Object> callBack) {
        // The user id is taken from the parameter, not from UserInfo, and sent with the ride id.
        MoguData<GPSDataTemp> data = new MoguData<>();
        GPSDataTemp gpsDataTemp = new GPSDataTemp();
        gpsDataTemp.setUserId(useId);
        gpsDataTemp.setId(id);
        data.setData(gpsDataTemp);
        sendPostJson(baseUrl + "cycling/delCycle.json", data, callBack);
    }

    // 附近景点
    public void queryNearbyTreasurePage(int currentPage, Treasure nearbyTreasure, RequestCallBack<Object> callBack) {
        // Page size is 100 here, ten times the 10 used by the other paged lists.
        MoguPageData<Treasure> data = new MoguPageData<>();
        data.setCurrentPage(currentPage);
        data.setData(nearbyTreasure);
        data.setPerPageCount(100);
        sendPostJson(baseUrl + "treasure/getNearbyTreasure.json", data, callBack);
    }

    // 创建景点
    public void createTreasure(Treasure treasure, RequestCallBack<Object> callBack) {
        // The Treasure is sent as the caller built it.
        MoguData<Treasure> data = new MoguData<>();
        data.setData(treasure);
        sendPostJson(baseUrl + "treasure/create.json", data, callBack);
    }

    // 创建车友会
    public void createClub(Club club, RequestCallBack<Object> callBack) {
        // Club fields are forwarded unencoded.
        MoguData<Club> data = new MoguData<>();
        data.setData(club);
        sendPostJson(baseUrl + "club/createClub.json", data, callBack);
    }

    // 认证俱乐部
    public void claimClub(ClubClaim clubClaim, RequestCallBack<Object> callBack) {
        // The claim body comes entirely from the caller.
        MoguData<ClubClaim> data = new MoguData<>();
        data.setData(clubClaim);
        sendPostJson(baseUrl + "club/claimClub.json", data, callBack);
    }

    // 查询车友会成员列表
    public void queryClubUserPage(ClubUser clubUser, int currentPage, RequestCallBack<Object> callBack) {
        // Pages the members matching the caller's ClubUser, 10 at a time.
        MoguPageData<ClubUser> data = new MoguPageData<>();
        data.setCurrentPage(currentPage);
        data.setPerPageCount(10);
        data.setData(clubUser);
        sendPostJson(baseUrl + "clubUser/queryClubUserListPage.json", data, callBack);
    }

    // 添加车友会成员
    public void addClubUser(ClubUser clubUser, RequestCallBack<Object> callBack) {
        // The ClubUser is forwarded unchanged.
        MoguData<ClubUser> data = new MoguData<>();
        data.setData(clubUser);
        sendPostJson(baseUrl + "clubUser/appAddClubUser.json", data, callBack);
    }

    // 查询我的车友会
    public void queryMyClub(ClubUser clubUser, RequestCallBack<Object> callBack) {
        // queryMySelfClubInfo posts the same body type to the same endpoint, so the two build
        // identical requests for the same input.
        MoguData<ClubUser> data = new MoguData<>();
        data.setData(clubUser);
        sendPostJson(baseUrl + "clubUser/queryMySelfClub.json", data, callBack);
    }

    // 获取用户在车友会信息
    public void queryMySelfClubInfo(ClubUser clubUser, RequestCallBack<Object> callBack) {
        // Identical request to queryMyClub.
        MoguData<ClubUser> data = new MoguData<>();
        data.setData(clubUser);
        sendPostJson(baseUrl + "clubUser/queryMySelfClub.json", data, callBack);
    }


    // 查询附近车友会
    public void queryNearClubPage(Club club, int currentPage, RequestCallBack<Object> callBack) {
        // queryMyNearClubPage builds the same paged request to the same endpoint.
        MoguPageData<Club> data = new MoguPageData<>();
        data.setCurrentPage(currentPage);
        data.setPerPageCount(10);
        data.setData(club);
        sendPostJson(baseUrl + "clubUser/queryMyNearClubPage.json", data, callBack);
    }

    // 查询附近车友会(请求queryMyNearClubPage)
    public void queryMyNearClubPage(Club club, int currentPage, RequestCallBack<Object> callBack) {
        // Same body, page size and endpoint as queryNearClubPage.
        MoguPageData<Club> data = new MoguPageData<>();
        data.setCurrentPage(currentPage);
        data.setPerPageCount(10);
        data.setData(club);
        sendPostJson(baseUrl + "clubUser/queryMyNearClubPage.json", data, callBack);
    }

    // 查询车友会详情
    public void getClubById(Club club, RequestCallBack<Object> callBack) {
        // The caller's Club must already carry whatever identifies the club.
        MoguData<Club> data = new MoguData<>();
        data.setData(club);
        sendPostJson(baseUrl + "club/getClubById.json", data, callBack);
    }

    // 解散车友会
    public void dissolveClub(Club club, RequestCallBack<Object> callBack) {
        // Sends the Club unchanged to the dissolve endpoint.
        MoguData<Club> data = new MoguData<>();
        data.setData(club);
        sendPostJson(baseUrl + "club/dissolveClub.json", data, callBack);
    }

    // 修改车友会信息
    public void updateClub(Club club, RequestCallBack<Object> callBack) {
        // No text field is encoded before sending.
        MoguData<Club> data = new MoguData<>();
        data.setData(club);
        sendPostJson(baseUrl + "club/updateClub.json", data, callBack);
    }

    // 成员退出车友会
    public void exitClubUser(ClubUser clubUser, RequestCallBack<Object> callBack) {
        // The ClubUser is forwarded unchanged.
        MoguData<ClubUser> data = new MoguData<>();
        data.setData(clubUser);
        sendPostJson(baseUrl + "clubUser/userExitClubUser.json", data, callBack);
    }

    // 天气
    public void getWeather(LatLng latLng, RequestCallBack<Object> callBack) {
        // Builds the query string by concatenating the doubles, so latitude 31.2 and longitude
        // 121.5 append "data/2.5/weather?lat=31.2&lon=121.5" to AppConfig.weatherUrl. No params
        // object is passed.
        sendGet(AppConfig.weatherUrl + "data/2.5/weather?lat=" + latLng.latitude + "&lon=" + latLng.longitude, callBack, null);
    }

    // 获取广告
    public void getAdBySeatId(Integer seatid, RequestCallBack<Object> callBack) {
        // The seat id alone selects the ad.
        MoguData<Ad> data = new MoguData<>();
        Ad ad = new Ad();
        ad.setSeatId(seatid);
        data.setData(ad);
        sendPostJson(baseUrl + "ad/getAdBySeatId.json", data, callBack);
    }

    // 查询活动列表
    public void queryActivePage(int currentPage, int type, RequestCallBack<Object> callBack) {
        // loginUser holds the current user's id, and type is forwarded unchanged.
        MoguPageData<Active> data = new MoguPageData<>();
        Active active = new Active();
        active.setLoginUser(new UserInfo().getId());
        active.setType(type);
        data.setCurrentPage(currentPage);
        data.setPerPageCount(10);
        data.setData(active);
        sendPostJson(baseUrl + "active/getActiveListpage.json", data, callBack);
    }

    // 添加活动评论
    public void addActiveComment(ActiveComment activeComment, RequestCallBack<Object> callBack) throws UnsupportedEncodingException {
        // The comment text is encoded in place on the caller's ActiveComment.
        MoguData<ActiveComment> data = new MoguData<>();
        activeComment.setComment(URLEncoder.encode(activeComment.getComment(), "utf-8"));
        data.setData(activeComment);
        sendPostJson(baseUrl + "active/addActiveComment.json", data, callBack);
    }

    // 报名
    public void addActiveUser(ActiveUser activeUser, RequestCallBack<Object> callBack) {
        // The sign-up body comes entirely from the caller.
        MoguData<ActiveUser> data = new MoguData<>();
        data.setData(activeUser);
        sendPostJson(baseUrl + "active/addActiveUser.json", data, callBack);
    }

    // 活动评论列表
    public void queryActiveCommentPage(int activeId, int currentPage, RequestCallBack<Object> callBack) {
        // Filters by active id only and pages the comments 10 at a time.
        MoguPageData<ActiveComment> data = new MoguPageData<>();
        ActiveComment active = new ActiveComment();
        active.setActiveId(activeId);
        data.setCurrentPage(currentPage);
        data.setPerPageCount(10);
        data.setData(active);
        sendPostJson(baseUrl + "active/getActiveCommentListpage.json", data, callBack);
    }

    // 查询版本更新
    public void updatePackage(RequestCallBack<Object> callBack) {
        // Asks for the package matching phone type "android". The bean is written fully qualified,
        // so the simple name Package still means java.lang.Package in this file.
        MoguData<com.valmetor.cap.bean.Package> data = new MoguData<>();
        com.valmetor.cap.bean.Package p = new com.valmetor.cap.bean.Package();
        p.setPhone_type("android");
        data.setData(p);
        sendPostJson(baseUrl + "pkg/update.json", data, callBack);
    }

    // 关注用户
    public void addFans(int whoid, RequestCallBack<Object> callBack) {
        // uid is the current user and whoid the user to follow. cancelFans sends the same pair to
        // a different endpoint.
        MoguData<Fans> data = new MoguData<>();
        Fans f = new Fans();
        f.setUid(new UserInfo().getId());
        f.setWhoid(whoid);
        data.setData(f);
        sendPostJson(baseUrl + "FansController/inserFans.json", data, callBack);
    }

    // 取消关注
    public void cancelFans(int whoid, RequestCallBack<Object> callBack) {
        // Same uid and whoid pair as addFans, sent to the cancel endpoint.
        MoguData<Fans> data = new MoguData<>();
        Fans f = new Fans();
        f.setUid(new UserInfo().getId());
        f.setWhoid(whoid);
        data.setData(f);
        sendPostJson(baseUrl + "FansController/cancelFans.json", data, callBack);
    }

    // 查询用户关注的用户列表
    public void queryFollowingPage(int uid, int currentPage, RequestCallBack<Object> callBack) {
        // uid comes from the parameter, so any user's following list can be paged.
        MoguPageData<Fans> data = new MoguPageData<>();
        Fans f = new Fans();
        f.setUid(uid);
        data.setCurrentPage(currentPage);
        data.setPerPageCount(10);
        data.setData(f);
        sendPostJson(baseUrl + "FansController/queryToFansPage.json", data, callBack);
    }

    // 查询谁在关注我 的列表
    public void queryBeFansPage(int uid, int currentPage, RequestCallBack<Object> callBack) {
        // Same body as queryFollowingPage, sent to the endpoint for the reverse direction.
        MoguPageData<Fans> data = new MoguPageData<>();
        Fans f = new Fans();
        f.setUid(uid);
        data.setCurrentPage(currentPage);
        data.setPerPageCount(10);
        data.setData(f);
        sendPostJson(baseUrl + "FansController/queryBeFansPage.json", data, callBack);
    }


    // 发布动态
    public void publishDynamic(
            FriendsDynamic dynamic,
            RequestCallBack<Object> callBack) {
        // The dynamic is posted without encoding any of its text.
        MoguData<FriendsDynamic> data = new MoguData<>();
        data.setData(dynamic);
        sendPostJson(baseUrl + "dynamic/publish.json", data, callBack);
    }

    // 朋友圈动态列表
    public void getFansDynamicPage(
            int CurrentPage,
            double latitude,
            double longitude,
            int showType,
            RequestCallBack<Object> callBack) {

        // The body holds the current user's id, the given coordinates and showType, paged 10 at a
        // time. getNearDynamicPage builds an identical body for a different endpoint.
        MoguPageData<FriendsDynamic> mogu = new MoguPageData<>();
        Topic topic = new Topic();
        Log.i("topic.getUserId()", topic.getUserId() + "");
        FriendsDynamic dynamic = new FriendsDynamic();
        UserInfo user = new UserInfo();
        dynamic.setUserId(user.getId());
        dynamic.setLatitude(latitude);
        dynamic.setLongitude(longitude);
        dynamic.setShowType(showType);
        mogu.setCurrentPage(CurrentPage);
        mogu.setPerPageCount(10);
        mogu.setData(dynamic);
        sendPostJson(baseUrl + "dynamic/getFansDynamicPage.json", mogu, callBack);

    }


    // 附近圈动态列表
    public void getNearDynamicPage(
            int CurrentPage,
            double latitude,
            double longitude,
            int showType,
            RequestCallBack<Object> callBack) {
        // Same body as getFansDynamicPage, sent to the nearby endpoint.
        MoguPageData<FriendsDynamic> mogu = new MoguPageData<>();
        Topic topic = new Topic();
        Log.i("topic.getUserId()", topic.getUserId() + "");
        FriendsDynamic dynamic = new FriendsDynamic();
        UserInfo user = new UserInfo();
        dynamic.setUserId(user.getId());
        dynamic.setLatitude(latitude);
        dynamic.setLongitude(longitude);
        dynamic.setShowType(showType);
        mogu.setCurrentPage(CurrentPage);
        mogu.setPerPageCount(10);
        mogu.setData(dynamic);
        sendPostJson(baseUrl + "dynamic/getNearDynamicPage.json", mogu, callBack);
    }

    // 朋友圈添加点赞
    public void addDynamicPraise(Integer dynamicId, RequestCallBack<Object> callBack) {
        // The praise pairs the current user's id with the dynamic id.
        MoguData<DynamicPraise> mogu = new MoguData<>();
        DynamicPraise d = new DynamicPraise();
        UserInfo userInfo = new UserInfo();
        d.setUserId(userInfo.getId());
        d.setDynamicId(dynamicId);
        mogu.setData(d);
        sendPostJson(baseUrl + "dynamic/addpraiseCount.json", mogu, callBack);
    }

    // 取消点赞
    public void cancelDynamicPraise(Integer dynamicId, RequestCallBack<Object> callBack) {
        // Cancelling sends a FriendsComment rather than a DynamicPraise, carrying the same user
        // and dynamic ids.
        MoguData<FriendsComment> mogu = new MoguData<>();
        FriendsComment c = new FriendsComment();
        c.setDynamicId(dynamicId);
        UserInfo userInfo = new UserInfo();
        c.setUserId(userInfo.getId());
        mogu.setData(c);
        sendPostJson(baseUrl + "dynamic/canclePraise.json", mogu, callBack);
    }


    // 朋友圈动态回复
    public void replyDynamicComment(String content, Integer replyId, Integer dynamicId, RequestCallBack<Object> callBack)
            throws UnsupportedEncodingException {
        // Shares the comment/reply.json endpoint with replyComment. replyId is forwarded as given,
        // and only the content is encoded.
        MoguData<FriendsComment> mogu = new MoguData<>();
        FriendsComment c = new FriendsComment();
        c.setContent(URLEncoder.encode(content, "utf-8"));
        c.setDynamicId(dynamicId);

        UserInfo userInfo = new UserInfo();
        c.setUserId(userInfo.getId());
        c.setReplyId(replyId);
        mogu.setData(c);
        sendPostJson(baseUrl + "comment/reply.json", mogu, callBack);
    }

    // 系统消息
    public void queryMessagePage(RequestCallBack<Object> callBack) {
        // Always asks for page 1 with 10 entries for the current user, so later pages cannot be
        // requested through this method.
        MoguPageData<User> data = new MoguPageData<>();
        data.setCurrentPage(1);
        data.setPerPageCount(10);
        User user = new User();
        UserInfo user1 = new UserInfo();
        user.setId(user1.getId());
        data.setData(user);
        sendPostJson(baseUrl + "message/queryMessage.json", data, callBack);
    }


    // 开启防护状态
    public void openGps(RequestCallBack<Object> callBack) throws UnsupportedEncodingException {
        // Sends the same body as startProtect, but the address is encoded only when non-empty. The
        // device id must still parse as an int.
        MoguData<DeviceProtect> data = new MoguData<>();
        DeviceProtect device = new DeviceProtect();
        UserInfo userInfo = new UserInfo();
        device.setUserId(userInfo.getId());
        GPSSetting gpsSetting = new GPSSetting();
        device.setDeviceId(Integer.parseInt(gpsSetting.getId()));
        device.setScope(gpsSetting.getRangeSet());
        device.setLatitude(gpsSetting.getGPSLat());
        device.setLongitude(gpsSetting.getGPSLng());
        if (!TextUtils.isEmpty(gpsSetting.getAddress())) {
            device.setAddress(URLEncoder.encode(gpsSetting.getAddress(), "utf-8"));
        }
        data.setData(device);
        sendPostJson(baseUrl + "protect/openGps.json", data, callBack);
    }


}
