#!/usr/bin/env python3
"""Prepares the Android parts of the Maven build (run by pom.xml at generate-sources).

1. Unpacks the AARs that maven-dependency-plugin copied to target/aars: their classes go to
   target/classes, their res/ to target/aar/<name>/res (rewritten for Debian's aapt 1).
2. Runs aapt over src/main/res and the AARs' res/: R.java for the app's packages and the
   libraries' into target/generated-sources/r, and target/resources.ap_ for Robolectric.
3. Copies the sources that are in the build (src/main/java less the files listed in
   not-in-build.txt, plus the SDK stand-ins under stubs/*/src) to target/build-src.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
# packages whose R the app's code reads
APP_R = ['com.next.nlp', 'com.next.nlp.login', 'com.next.common', 'com.next', 'com.mitetec',
         'com.mitetec.studentworkspace', 'com.mitetec.erpmodules', 'com.mitetec.resoruceplayer',
         'com.mitetec.livelecture', 'com.mitetec.estore', 'com.next.ar', 'mitetec.networklibrary',
         'com.mitetec.teacherworkspace', 'com.mitetec.nghome', 'com.mitetec.quizzer', 'com.mitetec.social',
         'com.mitetec.store', 'com.next.activation', 'com.next.subscriptions', 'com.next.authentication']


def rewrite_res(res):
    """Rewrites newer AAR resources into the forms aapt 1 accepts (see shared/BUILD.md)."""
    for d in os.listdir(res):
        m = re.search(r'-v(\d+)$', d)
        if m and int(m.group(1)) >= 30:
            shutil.rmtree(os.path.join(res, d))
    for f in glob.glob(os.path.join(res, 'values*', '*.xml')):
        s = open(f, encoding='utf-8').read()
        t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
        t = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', t)
        t = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', t)
        t = t.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
        t = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', t)
        if t != s:
            open(f, 'w', encoding='utf-8').write(t)
    for f in glob.glob(os.path.join(res, '*', '*.xml')):
        s = open(f, encoding='utf-8').read()
        if 'android:lStar' in s:
            open(f, 'w', encoding='utf-8').write(re.sub(r'\s+android:lStar="[^"]*"', '', s))


def unpack_aars():
    out, classes = os.path.join(T, 'aar'), os.path.join(T, 'classes')
    os.makedirs(classes, exist_ok=True)
    libs = []
    for aar in sorted(glob.glob(os.path.join(T, 'aars', '*.aar'))):
        name = os.path.basename(aar)[:-4]
        d = os.path.join(out, name)
        if not os.path.isdir(d):
            with zipfile.ZipFile(aar) as z:
                z.extractall(d)
            for jar in [os.path.join(d, 'classes.jar')] + glob.glob(os.path.join(d, 'libs', '*.jar')):
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        z.extractall(classes, [n for n in z.namelist()
                                            if not n.startswith('META-INF/') or n.endswith('.kotlin_module')])
            if os.path.isdir(os.path.join(d, 'res')):
                rewrite_res(os.path.join(d, 'res'))
                declare_ids(d)
        libs.append(d)
    return libs


def drop_app_classes():
    """Deletes the app's compiled classes from target/classes, keeping the AARs' unpacked ones, so
    that a class whose source left the build can't stand in for it (settle-build.sh)."""
    keep = set()
    for jar in glob.glob(os.path.join(T, 'aar', '*', 'classes.jar')) + glob.glob(os.path.join(T, 'aar', '*', 'libs', '*.jar')):
        with zipfile.ZipFile(jar) as z:
            keep.update(os.path.normpath(n) for n in z.namelist())
    classes = os.path.join(T, 'classes')
    for base, _, files in os.walk(classes):
        for n in files:
            f = os.path.join(base, n)
            if os.path.relpath(f, classes) not in keep:
                os.remove(f)


def declare_ids(d):
    """Declares every id of the AAR's R.txt, so ids made only in another file resolve."""
    rtxt = os.path.join(d, 'R.txt')
    if not os.path.exists(rtxt):
        return
    ids = [l.split()[2] for l in open(rtxt) if l.startswith('int id ')]
    if ids:
        os.makedirs(os.path.join(d, 'res', 'values'), exist_ok=True)
        with open(os.path.join(d, 'res', 'values', 'zz_aar_ids.xml'), 'w') as f:
            f.write('<resources>\n' + ''.join(f'<item type="id" name="{i}"/>\n' for i in ids) + '</resources>\n')


def manifest_package(d):
    m = re.search(r'package="([^"]+)"', open(os.path.join(d, 'AndroidManifest.xml')).read())
    return m.group(1)


def run_aapt(libs):
    gen = os.path.join(T, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    assets = os.path.join(T, 'merged-assets')
    shutil.rmtree(assets, ignore_errors=True)
    os.makedirs(assets)
    for d in libs + [os.path.join(ROOT, 'src', 'main')]:
        if os.path.isdir(os.path.join(d, 'assets')):
            shutil.copytree(os.path.join(d, 'assets'), assets, dirs_exist_ok=True)
    packages = list(APP_R)
    for d in libs:
        rtxt = os.path.join(d, 'R.txt')
        if os.path.exists(rtxt) and os.path.getsize(rtxt) > 0:
            p = manifest_package(d)
            if p not in packages:
                packages.append(p)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml'), '-I', FRAMEWORK,
           '-S', os.path.join(ROOT, 'src', 'main', 'res')]
    for d in libs:
        if os.path.isdir(os.path.join(d, 'res')):
            cmd += ['-S', os.path.join(d, 'res')]
    cmd += ['-A', assets, '-J', gen, '-F', os.path.join(T, 'resources.ap_'),
            '--extra-packages', ':'.join(p for p in packages if p != 'com.next.nlp')]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode:
        sys.exit('aapt failed:\n' + r.stderr)
    for f in glob.glob(os.path.join(gen, '**', 'R.java'), recursive=True):
        alias_ids(f)


def alias_ids(f):
    """The app's code reads view ids as R.ViewIds.x and R.id_2.x: both name R.id. aapt 1 takes no
    res/navigation, so the navigation graphs stand in res/xml and R.navigation names R.xml."""
    s = open(f).read()
    for kind, aliases in (('id', ('ViewIds', 'id_2')), ('xml', ('navigation',))):
        m = re.search(r'    public static final class %s \{\n(.*?)\n    \}\n' % kind, s, re.S)
        if m:
            extra = ''.join(f'    public static final class {n} {{\n{m.group(1)}\n    }}\n' for n in aliases)
            s = s[:m.end()] + extra + s[m.end():]
    open(f, 'w').write(s)


def copy_sources():
    dst = os.path.join(T, 'build-src')
    shutil.rmtree(dst, ignore_errors=True)
    left_out = set()
    listing = os.path.join(ROOT, 'not-in-build.txt')
    if os.path.exists(listing):
        left_out = {l.strip() for l in open(listing) if l.strip() and not l.startswith('#')}
    src = os.path.join(ROOT, 'src', 'main', 'java')
    for base, _, files in os.walk(src):
        for n in files:
            rel = os.path.relpath(os.path.join(base, n), src)
            if rel not in left_out:
                os.makedirs(os.path.join(dst, os.path.dirname(rel)), exist_ok=True)
                shutil.copy2(os.path.join(base, n), os.path.join(dst, rel))
    for stub in sorted(glob.glob(os.path.join(ROOT, 'stubs', '*', 'src'))):
        if os.path.basename(os.path.dirname(stub)) != 'backend':
            shutil.copytree(stub, dst, dirs_exist_ok=True)


if __name__ == '__main__':
    run_aapt(unpack_aars())
    copy_sources()
