#!/usr/bin/env python3
"""Two steps of the resource build (tools/android-prepare.sh):

android-res.py res TARGET FRAMEWORK_RES_APK: copies each unpacked AAR's res/ (TARGET/aar/NAME/res)
to TARGET/res/NAME with the rewrites that Debian's aapt (v1, Android 10) needs, and prints the
library packages (one a line) for --extra-packages.

Rewrites: <macro> expanded where referenced and dropped; top-level <id> as <item type="id">;
format= dropped from android: attrs in a declare-styleable; an android: attr newer than API 29
declared as a plain attr android_NAME (so the R field ..._android_NAME stays), and dropped from
styles and XML files; "30%" dimens as fraction items; @id/ as @+id/ outside values; inline
<aapt:attr> written out as files of their own; folders qualified -v30 and up, and locale folders,
left out; <public>/<overlayable> dropped.

android-res.py r GEN MAIN_PACKAGE: aapt writes the same full R.java for every package; the one of
MAIN_PACKAGE is kept (less its comments, its inner classes made non-final) and every other becomes
a small R whose inner classes extend MAIN_PACKAGE's, so that its fields are the same ones."""
import os, re, shutil, subprocess, sys
import xml.etree.ElementTree as ET

A = 'http://schemas.android.com/apk/res/android'
AAPT = 'http://schemas.android.com/aapt'
ANY = 'reference|string|integer|boolean|color|float|dimension|fraction'
fw_attrs = set()


def keep_folder(name):
    parts = name.split('-')[1:]
    for p in parts:
        if re.fullmatch(r'v(\d+)', p) and int(p[1:]) >= 30:
            return False
        if re.fullmatch(r'[a-z]{2,3}|r[A-Z]{2}|b\+.*', p) and p not in ('ldrtl', 'ldltr', 'car', 'port', 'land'):
            return False
    return True


def register_namespaces(path):
    for _, (prefix, uri) in ET.iterparse(path, events=['start-ns']):
        if not re.fullmatch(r'ns\d+', prefix):
            ET.register_namespace(prefix, uri)


macros = {}


def expand(text):
    return re.sub(r'@macro/(\w+)', lambda m: macros.get(m.group(1), m.group(0)), text) if text else text


def fix_values(root):
    for el in list(root):
        tag = el.tag
        if tag in ('macro', 'public', 'overlayable', 'staging-public-group', 'staging-public-group-final'):
            root.remove(el)
        elif tag == 'id':
            el.tag = 'item'
            el.set('type', 'id')
            el.text = None
        elif tag == 'declare-styleable':
            for at in el.findall('attr'):
                n = at.get('name')
                if n.startswith('android:'):
                    at.attrib.pop('format', None)
                    if n[8:] not in fw_attrs:
                        at.set('name', 'android_' + n[8:])
                        at.set('format', ANY)
                        for c in list(at):
                            at.remove(c)
        elif tag == 'style':
            for it in el.findall('item'):
                n = it.get('name', '')
                if n.startswith('android:') and n[8:] not in fw_attrs:
                    el.remove(it)
        if tag == 'dimen' and (el.text or '').strip().endswith('%'):
            el.tag = 'item'
            el.set('type', 'dimen')
            el.set('format', 'fraction')
        if tag == 'item' and el.get('type') == 'dimen' and (el.text or '').strip().endswith('%'):
            el.set('format', 'fraction')
        for sub in el.iter():
            sub.text = expand(sub.text)


INLINE = {'drawable': 'drawable', 'animation': 'animator', 'fillColor': 'color',
          'strokeColor': 'color', 'interpolator': 'interpolator', 'color': 'color'}


def fix_xml(root, resdir, base, qual):
    n = 0
    for el in root.iter():
        for k in list(el.attrib):
            v = el.attrib[k]
            if k.startswith('{%s}' % A) and k[len(A) + 2:] not in fw_attrs:
                del el.attrib[k]
                continue
            v = expand(v)
            if v.startswith('@id/'):
                v = '@+id/' + v[4:]
            el.attrib[k] = v
        for inl in [c for c in el if c.tag == '{%s}attr' % AAPT]:
            attr = inl.get('name').split(':')[-1]
            folder = INLINE[attr] + qual
            n += 1
            name = '%s__%d' % (base, n)
            os.makedirs(os.path.join(resdir, folder), exist_ok=True)
            child = list(inl)[0]
            ET.ElementTree(child).write(os.path.join(resdir, folder, name + '.xml'),
                                        encoding='utf-8', xml_declaration=True)
            fix_file(os.path.join(resdir, folder, name + '.xml'), resdir)
            el.remove(inl)
            el.set('{%s}%s' % (A, attr), '@%s/%s' % (INLINE[attr], name))


def fix_file(path, resdir):
    register_namespaces(path)
    tree = ET.parse(path)
    folder = os.path.basename(os.path.dirname(path))
    if folder.split('-')[0] == 'values':
        fix_values(tree.getroot())
    else:
        fix_xml(tree.getroot(), resdir, os.path.splitext(os.path.basename(path))[0], folder[len(folder.split('-')[0]):])
    tree.write(path, encoding='utf-8', xml_declaration=True)


def res(target, fwapk):
    out = subprocess.run(['aapt', 'dump', 'resources', fwapk], capture_output=True, text=True).stdout
    fw_attrs.update(re.findall(r'spec resource 0x\w+ android:attr/(\w+):', out))
    aardir, resout = os.path.join(target, 'aar'), os.path.join(target, 'res')
    shutil.rmtree(resout, ignore_errors=True)
    current = {f[:-4] for f in os.listdir(os.path.join(target, 'aars')) if f.endswith('.aar')}
    libs = sorted(d for d in current if os.path.isdir(os.path.join(aardir, d, 'res')))
    for lib in libs:  # macros first: material references them from other files
        for dp, _, fs in os.walk(os.path.join(aardir, lib, 'res')):
            for f in fs:
                if f.endswith('.xml') and os.path.basename(dp).startswith('values'):
                    for m in re.finditer(r'<macro name="(\w+)">([^<]*)</macro>', open(os.path.join(dp, f)).read()):
                        macros[m.group(1)] = m.group(2)
    packages = []
    for lib in libs:
        src, dst = os.path.join(aardir, lib, 'res'), os.path.join(resout, lib)
        man = open(os.path.join(aardir, lib, 'AndroidManifest.xml')).read()
        packages.append(re.search(r'package="([\w.]+)"', man).group(1))
        for folder in os.listdir(src):
            if not keep_folder(folder):
                continue
            shutil.copytree(os.path.join(src, folder), os.path.join(dst, folder))
            for f in os.listdir(os.path.join(dst, folder)):
                if f.endswith('.xml'):
                    fix_file(os.path.join(dst, folder, f), dst)
    print('\n'.join(packages))


def thin_r(gen, main_pkg):
    main_r = os.path.join(gen, *main_pkg.split('.'), 'R.java')
    text = re.sub(r'/\*.*?\*/\s*', '', open(main_r).read(), flags=re.S)
    text = text.replace('public static final class', 'public static class')
    open(main_r, 'w').write(text)
    inner = re.findall(r'public static class (\w+)', text)
    for dp, _, fs in os.walk(gen):
        path = os.path.join(dp, 'R.java')
        if 'R.java' not in fs or path == main_r:
            continue
        pkg = os.path.relpath(dp, gen).replace(os.sep, '.')
        body = ''.join('    public static final class %s extends %s.R.%s {}\n' % (c, main_pkg, c) for c in inner)
        open(path, 'w').write('/* Made by tools/android-res.py from aapt\'s R.java. */\npackage %s;\n\n'
                              'public final class R {\n%s}\n' % (pkg, body))


if sys.argv[1] == 'res':
    res(sys.argv[2], sys.argv[3])
else:
    thin_r(sys.argv[2], sys.argv[3])
