package com.next.testing;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.internal.ManifestFactory;
import org.robolectric.internal.ManifestIdentifier;
import org.robolectric.internal.bytecode.Sandbox;

import java.io.File;
import java.io.IOException;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Runs the app as an install of one of its products would: the app is chosen by its package name
 * (AppProductType), so the product's install is the app's manifest and resources under that
 * package name, with the personal-account splash (LNSplashActivity) as its launcher. The product is
 * named by {@link Product} on the test class, or by -Dstart.product for the README's start; without
 * one the school app runs as the build made it. The product's resource package is made once by
 * aapt, from the same resources in the same order as the build (so every id is the build's), into
 * target/products/&lt;package&gt;/.
 */
public class ProductRunner extends RobolectricTestRunner {

    /** The package name of the product a test class runs as, e.g. com.nextbooks.student. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.TYPE)
    public @interface Product {
        String value();
    }

    public static final String LEARNNEXT_PLUS = "com.mitetec.learnnext";
    public static final String NC = "com.nextbooks.student";
    public static final String NG = "com.learnnext.nextgurukul";

    private final String product;

    public ProductRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        Product named = testClass.getAnnotation(Product.class);
        product = named != null ? named.value() : System.getProperty("start.product", "");
    }

    /**
     * On a device the base-URL setting is there before the product app starts, and the services it
     * makes as it starts (NC, NG: the personal-account sign-in) take it; here the stand-in backend
     * comes up after the app: the app is pointed at the address the backend will take first.
     */
    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        if (!product.isEmpty()) {
            bootstrappedMethod.getDeclaringClass().getClassLoader().loadClass(StandInBackend.class.getName())
                    .getMethod("pointAppAtBackend").invoke(null);
        }
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }

    @Override
    protected ManifestFactory getManifestFactory(Config config) {
        ManifestFactory app = super.getManifestFactory(config);
        if (product.isEmpty()) return app;
        return c -> {
            ManifestIdentifier built = app.identify(c);
            Path dir = install(built.getManifestFile(), built.getApkFile());
            return new ManifestIdentifier(product, dir.resolve("AndroidManifest.xml"), null, null,
                    Collections.emptyList(), dir.resolve("resources.ap_"));
        };
    }

    private synchronized Path install(Path manifest, Path apk) {
        Path target = apk.getParent();
        Path dir = target.resolve("products").resolve(product);
        try {
            Path productApk = dir.resolve("resources.ap_");
            if (Files.exists(productApk) && Files.getLastModifiedTime(productApk).compareTo(Files.getLastModifiedTime(apk)) > 0) {
                return dir;
            }
            Files.createDirectories(dir);
            String text = new String(Files.readAllBytes(manifest), StandardCharsets.UTF_8);
            String launcher = "<category android:name=\"android.intent.category.LAUNCHER\" />";
            String splash = "<activity android:name=\"com.next.nlp.landing.LNSplashActivity\" android:exported=\"false\" />";
            if (!text.contains(launcher) || !text.contains(splash)) {
                throw new IllegalStateException("the manifest's launcher or LNSplashActivity is not where " + getClass().getSimpleName() + " looks");
            }
            text = text.replaceFirst("package=\"[^\"]+\"", "package=\"" + product + "\"")
                    .replace(launcher, "")
                    .replace(splash, "<activity android:name=\"com.next.nlp.landing.LNSplashActivity\" android:exported=\"true\">"
                            + "<intent-filter><action android:name=\"android.intent.action.MAIN\" />" + launcher
                            + "</intent-filter></activity>");
            Files.write(dir.resolve("AndroidManifest.xml"), text.getBytes(StandardCharsets.UTF_8));

            List<String> command = new ArrayList<>(Arrays.asList("aapt", "package", "-f", "--auto-add-overlay",
                    "--no-version-vectors", "-M", dir.resolve("AndroidManifest.xml").toString(),
                    "-I", "/usr/share/android-framework-res/framework-res.apk",
                    "-S", manifest.getParent().resolve("res").toString()));
            // The libraries' resources in the build's order (scripts/android_build.py: sorted AARs).
            String[] aars = target.resolve("aars").toFile().list((d, name) -> name.endsWith(".aar"));
            Arrays.sort(aars == null ? new String[0] : aars);
            for (String aar : aars == null ? new String[0] : aars) {
                File res = target.resolve("aar").resolve(aar.substring(0, aar.length() - 4)).resolve("res").toFile();
                if (res.isDirectory()) command.addAll(Arrays.asList("-S", res.getPath()));
            }
            Path made = dir.resolve("resources.ap_.new");
            command.addAll(Arrays.asList("-A", target.resolve("merged-assets").toString(), "-F", made.toString()));
            Process aapt = new ProcessBuilder(command).redirectErrorStream(true).start();
            String output = new String(aapt.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            if (aapt.waitFor() != 0) throw new IllegalStateException("aapt failed for " + product + ":\n" + output);
            Files.move(made, productApk, java.nio.file.StandardCopyOption.REPLACE_EXISTING);
            return dir;
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
