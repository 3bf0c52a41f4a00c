package backend;

import com.google.gson.JsonObject;

/**
 * Stand-in backend, localization part: the app's texts in a language (string resource name to
 * text) for LocalizationManager.downloadCurrentLocale. A tag with a region ("hi-IN") falls back to
 * its language; a language without texts gets none (the app keeps its bundled ones). Data comes
 * from data/localization.json, one object of texts per language tag.
 */
public class LocalizationHandler implements Part {

    @Override
    public void register(Backend backend) {
        backend.on("GET", "/nlp/nlp/v1/localization/strings", call -> {
            JsonObject languages = backend.data("localization.json").getAsJsonObject();
            String tag = String.valueOf(call.param("locale"));
            JsonObject texts = languages.getAsJsonObject(tag);
            if (texts == null) texts = languages.getAsJsonObject(tag.split("[-_]")[0]);
            call.json(200, texts != null ? texts : new JsonObject());
        });
    }
}
