/*
 * Bridges a WebView content player and its Android fragment: the page's script calls these methods
 * to start video, report errors, handle back navigation and watermarks, renew the session, and
 * look up resources. Content URLs are built from a JSON file descriptor and the fragment's
 * appConfig.clientType (legacy, cloud or hybrid). Most results are rewritten into a local-server
 * address with an unZipURI query, while cloud e-books resolve to a remote base chosen by
 * courseContextType. methodHandler lets the page reach any annotated method by name through
 * reflection. Calls that are not answered directly are forwarded to the fragment's mListener.
 */
package com.mitetec.resoruceplayer.interfaces;

import android.util.Log;
import android.webkit.JavascriptInterface;

import com.google.gson.Gson;
import com.zallatia.LocalServer;
import com.zallatia.model.IconceptModel;
import com.zallatia.util.UsbFileManager;
import com.next.authentication.NLPAuthentication;
import com.next.authentication.interfaces.OnLoginResult;
import com.next.authentication.model.LoginResponse;
import com.next.common.ApplicationCommon;
import com.next.common.ApplicationUrls;
import com.next.common.customviews.webview.BaseJavaScriptInterface;
import com.next.common.enums.AppProductType;
import com.next.common.model.bo.Resource;
import com.mitetec.resoruceplayer.Fragments.RSPlayerWBViewFragment;
import com.mitetec.resoruceplayer.model.AppConfig;
import com.mitetec.resoruceplayer.model.CourseContextType;
import com.mitetec.resoruceplayer.model.UrlObject;
import com.mitetec.resoruceplayer.model.WatermarkInfo;

import java.io.File;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import mitetec.ijetty_studio.Action;

public class RSPlayerJavaScriptInterface extends BaseJavaScriptInterface {

    /**
     * Weak reference, so the bridge does not itself keep the fragment reachable; each call
     * re-reads the fragment's appConfig and mListener through get().
     */
    private WeakReference<RSPlayerWBViewFragment> mFragmentReference;
    /**
     * Picks the remote base for cloud e-book URLs: B2C uses the public base URL, any other value
     * uses the B2B web-page base.
     */
    CourseContextType courseContextType;

    public RSPlayerJavaScriptInterface(RSPlayerWBViewFragment fragment, CourseContextType courseContextType) {
        mFragmentReference = new WeakReference(fragment);
        this.courseContextType=courseContextType;
    }

    @JavascriptInterface
    public String getAppConfig() {
        // Gson serializes a null appConfig as the text "null", which is turned into an empty
        // string for the page.
        String json = new Gson().toJson(mFragmentReference.get().appConfig);
        if (json.equalsIgnoreCase("null")) {
            return "";
        } else {
            return json;
        }
    }

    @JavascriptInterface
    public void playVideo(String playerInterfaceString, String assetId) {
        Log.d("WWWWW","playVideo1");

        // The page may pass the literal text "undefined" or an empty string, matched
        // case-insensitively; both reach the listener as a null asset id.
        if (assetId.equalsIgnoreCase("undefined") || assetId.equalsIgnoreCase("")) {
            mFragmentReference.get().mListener.playVideo(playerInterfaceString, null);
        } else {
            mFragmentReference.get().mListener.playVideo(playerInterfaceString, assetId);
        }
    }

    /**
     * Single-argument overload; the WebView bridge and methodHandler choose between the overloads
     * by argument count.
     */
    @JavascriptInterface
    public void playVideo(String playerInterfaceString) {
        Log.d("WWWWW","playVideo2");
        mFragmentReference.get().mListener.playVideo(playerInterfaceString, null);
    }

    @JavascriptInterface
    public void playVideoByUrl(String videoUrl) {
        mFragmentReference.get().mListener.playVideoByUrl(videoUrl);
    }

    @JavascriptInterface
    public String resolveUrl(String url, String appMode) {
        String object = "";
        String uniqueIdentifier = "";
        // Splits on "?" to separate path from query; with more than one "?" only the path before
        // the first is kept and the query is dropped.
        String[] formattedUrl = url.split("\\?");
        if (formattedUrl.length == 2) {
            object = formattedUrl[0];
            uniqueIdentifier = formattedUrl[1];
        } else {
            object = formattedUrl[0];
        }
        String resolvedUrl;
        // For "CAH" or "TN" modes the path is rewritten to a local-server HTTPS address; e.g.
        // "/data/zipFile/42/index.html?id=5" becomes "<https
        // base>?unZipURI=/data/zipFile/42.app&decrypt=true&id=5". Other paths get
        // "?decrypt=false". Any other mode returns the input URL unchanged, query included.
        if (appMode.equalsIgnoreCase("CAH") || appMode.equalsIgnoreCase("TN")) {
            if (object.contains("/data/zipFile/")) {
                resolvedUrl = LocalServer.INSTANCE.getHttpsFormattedUrl(ApplicationCommon.getContext(), object) + "?unZipURI=" + object.replace("/index.html", ".app") + "&decrypt=true";
            } else {
                resolvedUrl = LocalServer.INSTANCE.getHttpsFormattedUrl(ApplicationCommon.getContext(), object) + "?decrypt=false";
            }
            if (!uniqueIdentifier.isEmpty()) {
                resolvedUrl = resolvedUrl + "&" + uniqueIdentifier;
            }
        } else {
            resolvedUrl = url;
        }
        return resolvedUrl;
    }

    @JavascriptInterface
    public String getEbookURL(String resourcePath) {
        // NC and NG product types use getNCEbookURL, which also looks on USB storage and formats
        // through Action.
        if (AppProductType.Companion.getProductType() == AppProductType.NC || AppProductType.Companion.getProductType() == AppProductType.NG) {
            return getNCEbookURL(resourcePath);

        } else {

            String eBookURL = "";
            String assetUUID = null;
            Gson gson = new Gson();
            // Parses the JSON descriptor; only fileId (local packages) and fileUUId (cloud
            // packages) are used below.
            UrlObject urlObject = gson.fromJson(resourcePath, UrlObject.class);
            AppConfig config = mFragmentReference.get().appConfig;
            // Legacy: fileId 42 gives package "/data/zipFile/42.app" and page
            // "/data/zipFile/42/index.html".
            if (config.clientType.equalsIgnoreCase(IconceptModel.AppMode.LEGACY.toString())) {
                assetUUID = "/data/zipFile/" + urlObject.fileId + ".app";
                eBookURL = assetUUID.replace(".app", "/index.html");
            }
            // Cloud returns at once with a remote address, resourceBase +
            // "nextactivityplayerv2/1674/data/<fileUUId>/index.html", and does not go through the
            // local server.
            if (config.clientType.equalsIgnoreCase(IconceptModel.AppMode.CLOUD.toString())) {
                assetUUID = "/75/data/" + urlObject.fileUUId + "/" + urlObject.fileUUId + ".zip";
                eBookURL = assetUUID.replace(".zip", "/index.html");
                String learnSpeedBase = ApplicationUrls.BASEURL_LEARNNEXT;
                String b2bBase = ApplicationCommon.getInstance().getB2BBaseUrlForWebPage();
                String resourceBase = "";
                if (courseContextType == CourseContextType.B2C) {
                    resourceBase = learnSpeedBase;
                } else {
                    resourceBase = b2bBase;
                }
                eBookURL = resourceBase+"nextactivityplayerv2/1674/data/" + urlObject.fileUUId + "/index.html";
                return eBookURL;
            }
            // Hybrid prefers the local package on external storage; if that file is missing it
            // falls back to the cloud-style "/75/data/<uuid>/<uuid>.zip" path, still served
            // locally.
            if (config.clientType.equalsIgnoreCase(IconceptModel.AppMode.HYBRID.toString())) {
                assetUUID = "/data/zipFile/" + urlObject.fileId + ".app";
                File assetFile = new File(IconceptModel.externalSdCard + assetUUID);
                if (assetFile.exists()) {
                    eBookURL = assetUUID.replace(".app", "/index.html");
                } else {
                    assetUUID = null;
                    eBookURL = null;
                }
                if (assetUUID == null) {
                    assetUUID = "/75/data/" + urlObject.fileUUId + "/" + urlObject.fileUUId + ".zip";
                    eBookURL = assetUUID.replace(".zip", "/index.html");
                }
            }
            // When no client type matched, assetUUID is still null and the result is an empty
            // string; otherwise the page path is formatted by the local server and the package
            // path is appended as unZipURI with refreshed=true.
            if ((assetUUID) != null && eBookURL != null) {
                String http = LocalServer.INSTANCE.getFormattedUri(ApplicationCommon.getContext(),eBookURL);
                eBookURL = http + "?unZipURI=" + assetUUID + "&" + "refreshed=" + true;
            } else {
                eBookURL = "";
            }

            return eBookURL;
        }
    }

    /**
     * Not annotated, so the page cannot call it directly or through methodHandler; getEbookURL
     * reaches it for NC and NG. Compared with getEbookURL, legacy packages use ".zip", hybrid also
     * checks USB storage, and the final address comes from Action.getFormattedUri.
     */
    public String getNCEbookURL(String resourcePath) {
        String assetUUID = null;
        String eBookURL = "";
        Gson gsonObject = new Gson();
        UrlObject urlObject = gsonObject.fromJson(resourcePath, UrlObject.class);
        AppConfig config = mFragmentReference.get().appConfig;
        if (config.clientType.equalsIgnoreCase(IconceptModel.AppMode.LEGACY.toString())) {
            assetUUID = "/data/zipFile/" + urlObject.fileId + ".zip";
            eBookURL = assetUUID.replace(".zip", "/index.html");
        }
        if (config.clientType.equalsIgnoreCase(IconceptModel.AppMode.CLOUD.toString())) {
                String b2bBase = ApplicationCommon.getInstance().getB2BBaseUrlForWebPage();
                String learnSpeedBase = ApplicationUrls.BASEURL_LEARNNEXT;
                String resourceBase = "";
                if (courseContextType == CourseContextType.B2C) {
                    resourceBase = learnSpeedBase;
                } else {
                    resourceBase = b2bBase;
                }
                eBookURL = resourceBase+"nextactivityplayerv2/1674/data/" + urlObject.fileUUId + "/index.html";
                return eBookURL;
        }
        if (config.clientType.equalsIgnoreCase(IconceptModel.AppMode.HYBRID.toString())) {
            assetUUID = "/data/zipFile/" + urlObject.fileId + ".app";
            File assetFile = new File(IconceptModel.externalSdCard + assetUUID);
            if (assetFile.exists()) {
                eBookURL = assetUUID.replace(".app", "/index.html");
            } else {
                // A synchronous lookup on USB storage; bridge calls run off the UI thread, but the
                // page's call waits until it finishes.
                if (UsbFileManager.getUsbFileSynchronously(assetUUID) != null) {
                    eBookURL = assetUUID.replace(".app", "/index.html");
                } else {
                    assetUUID = null;
                    eBookURL = null;
                }
            }
            if (assetUUID == null) {
                assetUUID = "/75/data/" + urlObject.fileUUId + "/" + urlObject.fileUUId + ".zip";
                eBookURL = assetUUID.replace(".zip", "/index.html");
            }
        }
        // Only assetUUID is tested here: it is null solely when the client type matched none of
        // the three cases, which yields an empty string.
        if ((assetUUID) != null) {
            String http = Action.getFormattedUri(ApplicationCommon.getContext(), eBookURL);
            eBookURL = http + "?unZipURI=" + assetUUID + "&" + "refreshed=" + true;
        } else {
            eBookURL = "";
        }

        return eBookURL;
    }

    /**
     * Same resolution as the NC e-book path but under "/data/captivateFile/"; here cloud does not
     * return early and is served through the local server like the other modes.
     */
    @JavascriptInterface
    public String getCaptivateURL(String resourcePath) {
        String assetUUID = null;
        String captivateURL = "";
        Gson gsonObject = new Gson();
        UrlObject urlObject = gsonObject.fromJson(resourcePath, UrlObject.class);
        AppConfig config = mFragmentReference.get().appConfig;
        if (config.clientType.equalsIgnoreCase(IconceptModel.AppMode.LEGACY.toString())) {
            assetUUID = "/data/captivateFile/" + urlObject.fileId + ".zip";
            captivateURL = assetUUID.replace(".zip", "/index.html");
        }
        if (config.clientType.equalsIgnoreCase(IconceptModel.AppMode.CLOUD.toString())) {
            assetUUID = "/75/data/" + urlObject.fileUUId + "/" + urlObject.fileUUId + ".zip";
            captivateURL = assetUUID.replace(".zip", "/index.html");
        }
        if (config.clientType.equalsIgnoreCase(IconceptModel.AppMode.HYBRID.toString())) {
            assetUUID = "/data/captivateFile/" + urlObject.fileId + ".app";
            File assetFile = new File(IconceptModel.externalSdCard + assetUUID);
            if (assetFile.exists()) {
                captivateURL = assetUUID.replace(".app", "/index.html");
            } else {
                // Falls back to USB storage before the cloud-style path, as in getNCEbookURL.
                if (UsbFileManager.getUsbFileSynchronously(assetUUID) != null) {
                    captivateURL = assetUUID.replace(".app", "/index.html");
                } else {
                    assetUUID = null;
                    captivateURL = null;
                }
            }
            if (assetUUID == null) {
                assetUUID = "/75/data/" + urlObject.fileUUId + "/" + urlObject.fileUUId + ".zip";
                captivateURL = assetUUID.replace(".zip", "/index.html");
            }
        }
        if ((assetUUID) != null) {
            String http = LocalServer.INSTANCE.getFormattedUri(ApplicationCommon.getContext(), captivateURL);
            captivateURL = http + "?unZipURI=" + assetUUID + "&" + "refreshed=" + true;
        } else {
            captivateURL = "";
        }

        return captivateURL;
    }

    @JavascriptInterface
    public void redirectToReport(String url) {
        mFragmentReference.get().mListener.redirectToAssessmentReports(url);
    }

    // Invokes a JavaScript-exposed method of this class by name; the first one that runs without an exception answers.
    @JavascriptInterface
    public String methodHandler(String method, String stringInput, Object objectInput) {
        String responseDataStr = "";

        // getDeclaredMethods includes both overloads of each name in no guaranteed order, and name
        // matching ignores case, so "getappconfig" still reaches getAppConfig.
        Method[] methods = this.getClass().getDeclaredMethods();
        for (Method declaredMethod : methods) {

            if (declaredMethod != null && declaredMethod.getName().equalsIgnoreCase(method)
                    && declaredMethod.isAnnotationPresent(JavascriptInterface.class)) {

                try {
                    // An empty or null stringInput invokes with no arguments, otherwise with one.
                    // A candidate whose parameter count differs throws IllegalArgumentException,
                    // which the generic catch absorbs, and the loop goes on to the next same-named
                    // method. For example, "playVideo" with input "x" fails on the two-argument
                    // overload and succeeds on the one-argument one.
                    if (stringInput == null || stringInput.equalsIgnoreCase("")) {
                        // Void methods return null from invoke, so the answer for them is null
                        // rather than an empty string.
                        responseDataStr = (String) declaredMethod.invoke(this);
                    } else {
                        responseDataStr = (String) declaredMethod.invoke(this, stringInput);

                    }
                    // The loop stops only after a successful call; a method that throws inside
                    // (InvocationTargetException) is logged and the search continues.
                    break;
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }

        }

        return responseDataStr;
    }

    @JavascriptInterface
    public String methodHandler(String method, String stringInput) {

        // Overload for pages that send no third argument; it delegates with a null object.
        return methodHandler(method, stringInput, null);
    }


    @JavascriptInterface
    public void addRemoveResource(String id, String id2, String id3) {

    }

    @JavascriptInterface
    public void onerror(String id) {
        // Any error reported by the page, whatever its argument, shows the fragment's player
        // loading alert.
        mFragmentReference.get().showAlertForPlayerLoadingError();

    }

    /**
     * Not annotated, so it is not exposed to the page or to methodHandler.
     */
    public void goToBack() {
        mFragmentReference.get().mListener.goToBack();
    }

    @JavascriptInterface
    public void canPlayerHandleBackNavigation(String message) {
        // Boolean.parseBoolean yields true only for "true" in any case; any other text, or null,
        // gives false.
        mFragmentReference.get().mListener.canPlayerHandleBackNavigation(Boolean.parseBoolean(message));

    }

    @JavascriptInterface
    public void playQuestion(String questionId) {
        System.out.println("=====================");
        System.out.println(questionId);
        System.out.println("=====================");
       mFragmentReference.get().mListener.openFlutterTools(questionId);
    }

    @JavascriptInterface
    public void toggleWatermark(String str) {
        Log.d("WWWWW","toggleWatermark str"+str);
        Gson gson = new Gson();
        // The page sends a JSON object that is parsed into WatermarkInfo; its show flag is logged
        // before the info is passed to the listener.
        WatermarkInfo watermarkInfo = gson.fromJson(str, WatermarkInfo.class);
        Log.d("WWWWW","toggleWatermark str value"+watermarkInfo.isShow());
        mFragmentReference.get().mListener.toggleWatermark(watermarkInfo);
    }

    @JavascriptInterface
    public void onSessionExprired(String err) {

    }


    @JavascriptInterface
    public void onSessionExpired() {

        // Runs an automatic login with false as the first argument; the fragment is re-read in the
        // callback because it may be gone by the time the login answers, and the renewal is
        // reported only if it still exists.
        NLPAuthentication.INSTANCE.doAutoLogin(false, new OnLoginResult() {
            @Override
            public void onResponseReceived(LoginResponse loginResponse) {
                RSPlayerWBViewFragment fragment = mFragmentReference.get();
                if (fragment != null) {
                    fragment.callSessionRenewed();
                }
            }
        });
    }

    @JavascriptInterface
    public void startSafeExam() {
        mFragmentReference.get().startSafeExamBrowserMode();
    }

    @JavascriptInterface
    public String getContentByUuid(String uuid) {

        // The page gets the resource as Gson JSON, or null when there is no resource finder or no
        // resource with that UUID.
        if (ResourceFinder.INSTANCE.getResourceFinder() != null) {
            Resource resource = ResourceFinder.INSTANCE.getResourceFinder().getResourceWithUUID(uuid);
            if (resource != null) {
                return new Gson().toJson(resource);
            }
        }
        return null;
    }

    @JavascriptInterface
    public String getResourceByLabel(String label) {
        // Same lookup as getContentByUuid but keyed by the resource's meta label; it returns null
        // in the same two cases.
        if (ResourceFinder.INSTANCE.getResourceFinder() != null) {
            Resource resource = ResourceFinder.INSTANCE.getResourceFinder().getResourceWithMetaLabel(label);
            if (resource != null) {
                return new Gson().toJson(resource);
            }
        }
        return null;
    }


}
