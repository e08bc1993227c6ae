#!/usr/bin/env python3
"""Build step run by Maven in generate-sources (maven-antrun-plugin), after
maven-dependency-plugin:copy-dependencies has copied every AAR into target/aars/.
  1. stages src/main/java into target/staged-src, less the committed R.java files (hand copies of
     what aapt makes) and the files listed in build/excluded.txt (not compiled yet, reason given);
  2. unpacks each AAR: classes.jar into target/classes, res/ rewritten by sanitize_res.py --api29
     (Debian's aapt v1 cannot read some of it) into target/aar-res/<name>;
  3. runs Debian's aapt over src/main/res and the AARs' res against Debian's framework-res.apk:
     target/resources.ap_ (read by Robolectric) and R.java for the manifest package, every library
     package and every project package whose R the code imports. Data-binding layouts (a <layout>
     root with <data>) are first unwrapped into target/app-res as the data-binding compiler does:
     aapt gets the inner root view, which carries the android:tag="layout/<name>_0" the binding reads.
"""
import fnmatch, os, re, shutil, subprocess, sys, zipfile

T = 'target'
AARS, RES, GEN, CLASSES, STAGED = f'{T}/aars', f'{T}/aar-res', f'{T}/generated-sources/r', f'{T}/classes', f'{T}/staged-src'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
R_PACKAGES = ['com.lib.framework', 'com.lib.common', 'com.ui.shipments', 'com.ui.mine', 'com.ui.order',
              'com.ui.auth', 'com.ui.supply', 'com.ui.call', 'com.ui.home', 'com.ui.login', 'com.ui.main',
              'com.ui.message', 'com.ui.setting', 'com.ui.web', 'com.veltalin.social']
HERE = os.path.dirname(os.path.abspath(__file__))
SRC = 'src/main/java'
APP_RES = f'{T}/app-res'


def excluded_patterns():
    pats = []
    for line in open(f'{HERE}/excluded.txt', encoding='utf-8'):
        line = line.split('#', 1)[0].strip()
        if line:
            pats.append(line)
    return pats


def stage():
    shutil.rmtree(STAGED, ignore_errors=True)
    pats = excluded_patterns()
    for root, _, files in os.walk(SRC):
        for f in files:
            rel = os.path.relpath(os.path.join(root, f), SRC)
            if f == 'R.java' or any(fnmatch.fnmatch(rel, p) or rel.startswith(p.rstrip('/') + '/') for p in pats):
                continue
            os.makedirs(os.path.dirname(f'{STAGED}/{rel}'), exist_ok=True)
            shutil.copy2(f'{SRC}/{rel}', f'{STAGED}/{rel}')


def unwrap_data_binding_layouts():
    shutil.rmtree(APP_RES, ignore_errors=True)
    shutil.copytree('src/main/res', APP_RES)
    for d in os.listdir(APP_RES):
        if not d.startswith('layout'):
            continue
        for f in os.listdir(f'{APP_RES}/{d}'):
            path = f'{APP_RES}/{d}/{f}'
            text = open(path, encoding='utf-8').read()
            m = re.search(r'<layout\b([^>]*)>(.*)</layout>', text, re.S)
            if not m:
                continue
            body = re.sub(r'<data\b[^>]*/>|<data\b.*?</data>', '', m.group(2), flags=re.S).strip()
            # binding expressions are the binding class's work, not aapt's (their views carry binding_N tags)
            body = re.sub(r'\s[\w:]+="@\{[^"]*\}"', '', body)
            ns = ' '.join(re.findall(r'xmlns:\w+="[^"]*"', m.group(1)))
            body = re.sub(r'^(<[\w.]+)', lambda r: f'{r.group(1)} {ns}', body, count=1)
            open(path, 'w', encoding='utf-8').write('<?xml version="1.0" encoding="utf-8"?>\n' + body + '\n')


def main():
    stage()
    shutil.rmtree(RES, ignore_errors=True)
    os.makedirs(CLASSES, exist_ok=True)
    res_args, packages = [], []
    for aar in sorted(os.listdir(AARS)):
        if not aar.endswith('.aar'):
            continue
        name, out = aar[:-4], f'{AARS}/{aar[:-4]}'
        with zipfile.ZipFile(f'{AARS}/{aar}') as z:
            names = z.namelist()
            if 'classes.jar' in names:
                z.extract('classes.jar', out)
                with zipfile.ZipFile(f'{out}/classes.jar') as c:
                    c.extractall(CLASSES, [n for n in c.namelist() if n.endswith('.class') or n.endswith('.kotlin_module')])
            if any(n.startswith('res/') and not n.endswith('/') for n in names):
                z.extractall(out, [n for n in names if n.startswith('res/') or n == 'AndroidManifest.xml'])
                subprocess.run([sys.executable, f'{HERE}/sanitize_res.py', f'{out}/res', f'{RES}/{name}', '--api29'], check=True)
                res_args += ['-S', f'{RES}/{name}']
                packages.append(re.search(r'package="([^"]+)"', open(f'{out}/AndroidManifest.xml').read()).group(1))
    unwrap_data_binding_layouts()
    shutil.rmtree(GEN, ignore_errors=True)
    os.makedirs(GEN, exist_ok=True)
    subprocess.run(['aapt', 'package', '-f', '-m', '--non-constant-id', '--auto-add-overlay',
                    '-M', 'src/main/AndroidManifest.xml', '-S', APP_RES, *res_args,
                    '-A', 'src/main/assets',
                    '-I', FRAMEWORK, '-J', GEN, '--extra-packages', ':'.join(packages + R_PACKAGES),
                    '-F', f'{T}/resources.ap_'], check=True)


if __name__ == '__main__':
    main()
