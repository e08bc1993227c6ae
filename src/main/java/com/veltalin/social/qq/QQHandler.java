package com.veltalin.social.qq;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.veltalin.social.PlatformConfig;
import com.veltalin.social.PlatformType;
import com.veltalin.social.SSOHandler;
import com.veltalin.social.SocialApi;
import com.veltalin.social.listener.AuthListener;
import com.veltalin.social.listener.GetInfoListener;
import com.veltalin.social.listener.ShareListener;
import com.veltalin.social.model.SocialToken;
import com.veltalin.social.model.SocialUser;
import com.veltalin.social.sharemedia.IShareMedia;
import com.veltalin.social.sharemedia.ShareImageMedia;
import com.veltalin.social.sharemedia.ShareMusicMedia;
import com.veltalin.social.sharemedia.ShareWebMedia;
import com.veltalin.social.util.BitmapUtils;
import com.veltalin.social.util.LogUtils;
import com.veltalin.social.util.Utils;
import com.tencent.connect.UnionInfo;
import com.tencent.connect.UserInfo;
import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.DefaultUiListener;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class QQHandler extends SSOHandler {
    public static int REQUEST_LOGIN=11101;
    public static int REQUEST_APPBAR =10102;

    private Tencent mTencent;
    private PlatformConfig.QQ mConfig;

    private ShareListener mShareListener;
    private AuthListener mAuthListener;
    private GetInfoListener mGetInfoListener;
    private Activity mActivity;

    private String TAG = "QQHandler";
    private boolean DEBUG = SocialApi.DEBUG;//开启或关闭debug模式

    @Override
    public void onCreate(Activity activity, PlatformConfig.Platform config) {
        mConfig = (PlatformConfig.QQ) config;
        mTencent = Tencent.createInstance(mConfig.appId, activity, activity.getPackageName()+".fileProvider");
    }

    @Override
    public void authorize(final Activity activity, AuthListener listener) {
        mAuthListener = listener;
        mActivity = activity;
        mTencent.login(activity, mConfig.scope, new DefaultUiListener() {
            @Override
            public void onComplete(Object response) {
                Log.d(TAG, "onComplete: ");
                if (null == response) {
                    LogUtils.e("onComplete response=null");
                    mAuthListener.onError(mConfig.getName(), "onComplete response=null");
                    return;
                }
                JSONObject jsonResponse = (JSONObject) response;
                initOpenidAndToken(jsonResponse);
                Map<String, String> resultMap = Utils.jsonToMap(jsonResponse);
                resultMap.put("token", resultMap.get("access_token"));
                resultMap.put("uid", resultMap.get("openid"));
                resultMap.remove("access_token");
                resultMap.remove("openid");
                mAuthListener.onComplete(mConfig.getName(), resultMap);
                mTencent.logout(activity);
            }

            @Override
            public void onError(UiError e) {
                Log.d(TAG, "onError: ");
                String errorMsg = "errcode=" + e.errorCode + " errmsg=" + e.errorMessage + " errdetail=" + e.errorDetail;
                LogUtils.e(errorMsg);
                mAuthListener.onError(mConfig.getName(), errorMsg);
            }

            @Override
            public void onCancel() {
                Log.d(TAG, "onCancel: ");
                mAuthListener.onCancel(mConfig.getName());
            }

            @Override
            public void onWarning(int i) {
                Log.d(TAG, "onWarning: ");
            }
        });
    }

    @Override
    public void share(final Activity activity, IShareMedia shareMedia, ShareListener listener) {
        mShareListener = listener;

        String rootPath = activity.getExternalFilesDir("Images") + "/tmp/";
        String savePathImgName = rootPath + "socail_qq_img_tmp.jpg";

        File file = new File(rootPath);
        if (!file.exists() && !file.isDirectory()) {
            file.mkdir();
        }

        File imgFileTmp = new File(savePathImgName);
        Log.d(TAG, "share: " + savePathImgName);
        if (imgFileTmp.exists()) {
            imgFileTmp.delete();
        }

        Bundle params = new Bundle();
        if (mConfig.getName() == PlatformType.QZONE) {
            if (shareMedia instanceof ShareWebMedia) {
                ShareWebMedia shareWebMedia = (ShareWebMedia) shareMedia;
                if (shareWebMedia.getThumb() != null) {
                    //保存bitmap参数
                    BitmapUtils.saveBitmapFile(shareWebMedia.getThumb(), savePathImgName);
                }
                params.putInt("req_type", 1);
                params.putString("title", shareWebMedia.getTitle());
                params.putString("summary", shareWebMedia.getDescription());
                params.putString("targetUrl", shareWebMedia.getWebPageUrl());
                ArrayList<String> imageUrls = new ArrayList<String>();
                imageUrls.add(savePathImgName);
                params.putStringArrayList("imageUrl", imageUrls);
                mTencent.shareToQzone(activity, params, shareIUiListener);
            } else if (shareMedia instanceof ShareImageMedia) {
                ShareImageMedia shareImageMedia = (ShareImageMedia) shareMedia;
                if (shareImageMedia.getImage() != null) {
                    //保存bitmap参数
                    BitmapUtils.saveBitmapFile(shareImageMedia.getImage(), savePathImgName);
                }
                params.putString("imageLocalUrl", savePathImgName); //本地图片路径
                params.putInt("req_type", 5);//类型
                params.putInt("cflag", 1);
                mTencent.shareToQQ(activity, params, shareIUiListener);
            } else {
                if (mShareListener != null) {
                    mShareListener.onError(mConfig.getName(), "QZone is not support this shareMedia");
                    mShareListener = null;
                }
            }
        } else {
            if (shareMedia instanceof ShareWebMedia) {
                ShareWebMedia shareWebMedia = (ShareWebMedia) shareMedia;
                if (shareWebMedia.getThumb() != null) {
                    //保存bitmap参数
                    BitmapUtils.saveBitmapFile(shareWebMedia.getThumb(), savePathImgName);
                }
                params.putInt("req_type", 1);
                params.putString("title", shareWebMedia.getTitle());
                params.putString("summary", shareWebMedia.getDescription());
                params.putString("targetUrl", shareWebMedia.getWebPageUrl());
                params.putString("imageLocalUrl", savePathImgName);
            } else if (shareMedia instanceof ShareImageMedia) {
                ShareImageMedia shareImageMedia = (ShareImageMedia) shareMedia;
                if (shareImageMedia.getImage() != null) {
                    //保存bitmap参数
                    BitmapUtils.saveBitmapFile(shareImageMedia.getImage(), savePathImgName);
                }
                params.putString("imageLocalUrl", savePathImgName);
                params.putInt("req_type", 5);//类型
                params.putInt("cflag", 2);
            } else if (shareMedia instanceof ShareMusicMedia) {
                ShareMusicMedia shareMusicMedia = (ShareMusicMedia) shareMedia;
                //保存bitmap参数
                BitmapUtils.saveBitmapFile(shareMusicMedia.getThumb(), savePathImgName);
                params.putInt("req_type", 2);
                params.putString("title", shareMusicMedia.getTitle());
                params.putString("summary", shareMusicMedia.getDescription());
                params.putString("targetUrl", shareMusicMedia.getMusicUrl());
                params.putString("imageLocalUrl", savePathImgName);
                params.putString("audio_url", shareMusicMedia.getMusicUrl());
            } else {
                if (mShareListener != null) {
                    mShareListener.onError(mConfig.getName(), "QQ is not support this shareMedia");
                    mShareListener = null;
                }
                return;
            }
            mTencent.shareToQQ(activity, params, shareIUiListener);
        }
    }

    @Override
    public void login(final Activity activity, PlatformConfig.Platform config, GetInfoListener getInfoListener) {
        this.mGetInfoListener = getInfoListener;
        mActivity = activity;
        PlatformConfig.QQ qq = (PlatformConfig.QQ) PlatformConfig.getPlatformConfig(PlatformType.QQ);
        mTencent.login(activity, qq.scope, loginListener);
    }

    IUiListener shareIUiListener = new IUiListener() {
        @Override
        public void onComplete(Object o) {
            if (mShareListener != null) {
                mShareListener.onComplete(mConfig.getName());
                mShareListener = null;
            }
        }

        @Override
        public void onError(UiError e) {
            String errorMsg = "errcode=" + e.errorCode + " errmsg=" + e.errorMessage + " errdetail=" + e.errorDetail;
            LogUtils.e(errorMsg);
            if (mShareListener != null) {
                mShareListener.onError(mConfig.getName(), errorMsg);
                mShareListener = null;
            }
        }

        @Override
        public void onCancel() {
            if (mShareListener != null) {
                mShareListener.onCancel(mConfig.getName());
                mShareListener = null;
            }
        }

        @Override
        public void onWarning(int i) {
        }
    };

    /**
     * QQ 登录回调
     */
    private IUiListener loginListener = new IUiListener() {
        @Override
        public void onComplete(Object o) {
            if (DEBUG) {
                Log.e(TAG, "QQHandler.loginQQ onComplete");
            }

            try {
                JSONObject jsObject = new JSONObject(o.toString());
                String openId = jsObject.getString("openid");
                String accessToken = jsObject.getString("access_token");
                long expiresIn = jsObject.getLong("expires_in");
                SocialToken token = new SocialToken(openId, accessToken, "", expiresIn);
                SocialApi.get(mActivity).getUser(PlatformType.QQ).setToken(token);

                getUserInfo(mActivity, mConfig.appId, token, new IUiListener() {
                    @Override
                    public void onComplete(Object o) {
                        if (DEBUG) {
                            Log.i(TAG, "QQHandler.loginQQ#getUserInfo onComplete info=" + o.toString());
                        }
                        try {
                            JSONObject jsObject = new JSONObject(o.toString());
                            String nickname = jsObject.getString("nickname");
                            String iconUrl = jsObject.getString("figureurl_qq_2").replace("\\", "");
                            int gender = 0;
                            if ("\u5973".equals(jsObject.getString("gender"))) {    // 含有unicode 十六进制 \u0000 的字符串需要通过该方式使用
                                gender = 2;
                            } else if ("\u7537".equals(jsObject.getString("gender"))) {
                                gender = 1;
                            }

                            SocialUser user = new SocialUser(3, nickname, iconUrl, gender, token);

                            if (DEBUG) {
                                Log.i(TAG, "QQHandler.loginQQ#getUserInfo onComplete user=" + user.toString());
                            }

                            SocialApi.get(mActivity).setSocialUser(PlatformType.QQ, user);

                            mGetInfoListener.onComplete(PlatformType.QQ, user);

                        } catch (JSONException e) {
                            mGetInfoListener.onError(PlatformType.QQ, e.getMessage());
                        }
                    }

                    @Override
                    public void onError(UiError uiError) {
                        if (DEBUG) {
                            Log.i(TAG, "QQHandler.loginQQ#getUserInfo onError errorCode=" + uiError.errorCode + ", errorMsg=" + uiError.errorMessage
                                    + ", errorDetail=" + uiError.errorDetail);
                        }

                        mGetInfoListener.onError(PlatformType.QQ, "errorCode = " + uiError.errorCode + ", errorMsg=" + uiError.errorMessage
                                + ", errorDetail=" + uiError.errorDetail);
                    }

                    @Override
                    public void onCancel() {
                        if (DEBUG) {
                            Log.i(TAG, "QQHandler.loginQQ#getUserInfo onCancel");
                        }
                        mGetInfoListener.onCancel(PlatformType.QQ);
                    }

                    @Override
                    public void onWarning(int i) {
                    }
                });
            } catch (JSONException e) {
                mGetInfoListener.onError(PlatformType.QQ, e.getMessage());
            }
        }

        @Override
        public void onError(UiError uiError) {
            mGetInfoListener.onError(PlatformType.QQ, "errorCode = " + uiError.errorCode + ", errorMsg=" + uiError.errorMessage
                    + ", errorDetail=" + uiError.errorDetail);
        }

        @Override
        public void onCancel() {
            mGetInfoListener.onCancel(PlatformType.QQ);
        }

        @Override
        public void onWarning(int i) {

        }
    };

    /**
     * 该方案依赖于腾讯QQ后台的 UnionInfo.getUnionId(listener) 接口
     */
    private void getUserInfo(final Activity activity, final String appId, final SocialToken token, final IUiListener listener) {
        IUiListener unionListener = new IUiListener() {
            @Override
            public void onComplete(Object o) {
                try {
                    JSONObject jsonObject = new JSONObject(o.toString());
                    String unionid = jsonObject.getString("unionid");
                    token.setUnionid(unionid);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                UserInfo userInfo = new UserInfo(activity, parseToken(appId, token));
                userInfo.getUserInfo(listener);
            }

            @Override
            public void onError(UiError uiError) {
                listener.onError(uiError);
            }

            @Override
            public void onCancel() {
                listener.onCancel();

            }

            @Override
            public void onWarning(int i) {
            }
        };

        if (SocialApi.get(activity).isTokenValid(PlatformType.QQ)) {
            UnionInfo unionInfo = new UnionInfo(activity, parseToken(appId, token));
            unionInfo.getUnionId(unionListener);
        }
    }

    private QQToken parseToken(String appId, SocialToken token) {
        QQToken qqToken = new QQToken(appId);
        qqToken.setAccessToken(token.getToken(), token.getExpiresTime() + "");
        qqToken.setOpenId(token.getOpenId());

        return qqToken;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (mTencent != null && shareIUiListener != null) {
            Tencent.onActivityResultData(requestCode, resultCode, data, shareIUiListener);
        }

        if (mTencent != null && mGetInfoListener != null) {
            Tencent.onActivityResultData(requestCode, resultCode, data, loginListener);
        }
    }

    private void initOpenidAndToken(JSONObject jsonObject) {
        try {
            String token = jsonObject.getString("access_token");
            String expires = jsonObject.getString("expires_in");
            String openId = jsonObject.getString("openid");
            mTencent.setAccessToken(token, expires);
            mTencent.setOpenId(openId);
        } catch (Exception e) {
        }
    }
}
