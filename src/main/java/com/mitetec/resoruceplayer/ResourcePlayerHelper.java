/*
 * Builds the intents that open ResourcePlayerActivity. Each intent carries the page URL and, for
 * resources, the title, uuid, course and subject ids and context type. getPlayerUrl picks the
 * server by context type and appends the resource's uuid. The playResourceByUUID overloads all
 * funnel into the seven-argument one. playResource stores the course plan finder in the shared
 * ResourceFinder and then adds the client type and DRM type. Calls with a null activity, resource
 * or URL return without starting anything.
 */
package com.mitetec.resoruceplayer;

import android.app.Activity;
import android.content.Intent;

import com.mitetec.resoruceplayer.interfaces.ResourceFinder;
import com.mitetec.resoruceplayer.interfaces.ResourceInCoursePlanFinder;
import com.mitetec.resoruceplayer.model.AppConfig;
import com.mitetec.resoruceplayer.model.CourseContextType;
import com.mitetec.resoruceplayer.view.ResourcePlayerActivity;
import com.next.common.ApplicationUrls;
import com.next.common.model.ContentDetails;
import com.next.common.model.bo.Resource;
import com.zallatia.model.IconceptModel;

/**
 * Opens a resource in the web resource player: the player page of the resource's uuid on the
 * school's server (B2B) or the learning server (B2C), or a file by its URL.
 */
public class ResourcePlayerHelper {

    /** Where a downloaded or streamed video's licence comes from. */
    public enum DRMType { old, offline, online }

    private static final String PLAYER_PATH = "nextactivityplayerv2/1674/data/";
    private static ResourcePlayerHelper instance;

    /**
     * Lazily creates the one shared helper; it is synchronized so that two threads calling it
     * first cannot each create one.
     */
    public static synchronized ResourcePlayerHelper getInstance() {
        if (instance == null) instance = new ResourcePlayerHelper();
        return instance;
    }

    /** The player opens resources by uuid; live lectures play in their own screens. */
    public static boolean isResourceTypeSupportedByApp(Resource resource) {
        // False for a null resource, a null or empty uuid, or a type of "Live Lecture" in any
        // letter case, such as "LIVE LECTURE". A null resource type passes, because
        // equalsIgnoreCase(null) is false.
        return resource != null && resource.getUuid() != null && !resource.getUuid().isEmpty()
                && !"Live Lecture".equalsIgnoreCase(resource.getResourceType());
    }

    public static String getPlayerUrl(Resource resource, CourseContextType contextType) {
        // The resource must not be null, because its uuid is read. Any context type but B2C,
        // including null, uses BASEURL. For uuid "abc" the result is the chosen base, then
        // PLAYER_PATH, then "abc/index.html".
        String base = contextType == CourseContextType.B2C ? ApplicationUrls.BASEURL_LEARNNEXT : ApplicationUrls.BASEURL;
        return base + PLAYER_PATH + resource.getUuid() + "/index.html";
    }

    public void playResourceByUUID(Activity activity, Resource resource, ContentDetails contentDetails,
                                   long masterSubId, CourseContextType contextType, long courseId) {
        // Passes a null profile type to the full overload.
        playResourceByUUID(activity, resource, contentDetails, masterSubId, contextType, courseId, null);
    }

    public void playResourceByUUID(Activity activity, Resource resource, ContentDetails contentDetails,
                                   long masterSubId, CourseContextType contextType, long courseId,
                                   boolean ncTeacherMode, boolean showNCControls) {
        // Forwards to the same full overload with a null profile type.
        playResourceByUUID(activity, resource, contentDetails, masterSubId, contextType, courseId, null);
    }

    public void playResourceByUUID(Activity activity, Resource resource, ContentDetails contentDetails,
                                   long masterSubId, CourseContextType contextType, long courseId, String profileType) {
        if (activity == null || resource == null) return;
        // The context type goes into the intent as a Serializable enum extra.
        Intent intent = new Intent(activity, ResourcePlayerActivity.class)
                .putExtra(ResourcePlayerActivity.URL, getPlayerUrl(resource, contextType))
                .putExtra(ResourcePlayerActivity.TITLE, resource.getName())
                .putExtra(ResourcePlayerActivity.RESOURCE_UUID, resource.getUuid())
                .putExtra(ResourcePlayerActivity.COURSE_ID, courseId)
                .putExtra(ResourcePlayerActivity.MASTER_SUBJECT_ID, masterSubId)
                .putExtra(ResourcePlayerActivity.CONTEXT_TYPE, contextType);
        activity.startActivity(intent);
    }

    /**
     * Plays a resource of a course plan: its player page with the client type, where its videos'
     * licences come from, and the finder of the plan's other resources that the page looks up.
     */
    public void playResource(Activity activity, Resource resource, ContentDetails contentDetails, long masterSubId,
                             CourseContextType contextType, long courseId, boolean ncTeacherMode, boolean showNCControls,
                             DRMType drmType, String clientType, AppConfig.UrlScheme urlScheme, IconceptModel.AppMode appMode,
                             boolean offlineResource, ResourceInCoursePlanFinder resourceFinder) {
        if (activity == null || resource == null) return;
        // Set before startActivity, replacing the finder from any earlier call; passing null
        // leaves no finder set.
        ResourceFinder.INSTANCE.setResourceFinder(resourceFinder);
        // drmType must not be null, because its name(), for example "offline", is what is sent.
        activity.startActivity(new Intent(activity, ResourcePlayerActivity.class)
                .putExtra(ResourcePlayerActivity.URL, getPlayerUrl(resource, contextType))
                .putExtra(ResourcePlayerActivity.TITLE, resource.getName())
                .putExtra(ResourcePlayerActivity.RESOURCE_UUID, resource.getUuid())
                .putExtra(ResourcePlayerActivity.COURSE_ID, courseId)
                .putExtra(ResourcePlayerActivity.MASTER_SUBJECT_ID, masterSubId)
                .putExtra(ResourcePlayerActivity.CONTEXT_TYPE, contextType)
                .putExtra(ResourcePlayerActivity.CLIENT_TYPE, clientType)
                .putExtra(ResourcePlayerActivity.DRM_TYPE, drmType.name())
                .putExtra(ResourcePlayerActivity.COURSE_PLAN_ID, String.valueOf(courseId)));
    }

    /** A file (a PDF, an image...) shown in the player by its URL. */
    public void loadRSPlayerToPlayByUrl(Activity activity, String url, String fileType, String name, boolean showTitle) {
        if (activity == null || url == null) return;
        // With showTitle false the title extra is null. No uuid or context type is sent, so the
        // player gets only the URL and the file type.
        activity.startActivity(new Intent(activity, ResourcePlayerActivity.class)
                .putExtra(ResourcePlayerActivity.URL, url)
                .putExtra(ResourcePlayerActivity.TITLE, showTitle ? name : null)
                .putExtra(ResourcePlayerActivity.FILE_TYPE, fileType));
    }
}
