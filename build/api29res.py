"""Makes the libraries' res/ folders linkable by Debian's aapt (aapt 1) against API 29's framework-res.apk:
drops resource folders qualified for API 30 and later and items naming framework attributes API 29 lacks,
writes <id> and <macro> (aapt 2 forms) as aapt 1 reads them, drops attributes a styleable lists twice,
and lets layouts name ids they don't declare."""
import os, re, shutil, sys

NEWER = re.compile(r'-v(3\d|[4-9]\d)\b')
LATER_ATTRS = ['lStar']  # framework attributes added after API 29 that the libraries name


def macros_of(root):
    found = {}
    for dirpath, _, files in os.walk(root):
        for name in files:
            if name.endswith('.xml') and os.path.basename(dirpath).startswith('values'):
                text = open(os.path.join(dirpath, name), encoding='utf-8').read()
                for key, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                    found[key] = value.strip()
    return found


def dedupe_styleables(text):
    def one(match):
        seen = set()
        out = []
        for line in match.group(0).split('\n'):
            attr = re.search(r'<attr name="([^"]+)"', line)
            if attr:
                if attr.group(1) in seen:
                    continue
                seen.add(attr.group(1))
            out.append(line)
        return '\n'.join(out)
    return re.sub(r'<declare-styleable[^>]*>.*?</declare-styleable>', one, text, flags=re.S)


root = sys.argv[1]
macros = macros_of(root)
for lib in os.listdir(root):
    res = os.path.join(root, lib)
    for folder in os.listdir(res):
        if NEWER.search(folder):
            shutil.rmtree(os.path.join(res, folder))
    for folder in os.listdir(res):
        for name in os.listdir(os.path.join(res, folder)):
            path = os.path.join(res, folder, name)
            if not name.endswith('.xml'):
                continue
            text = open(path, encoding='utf-8').read()
            new = text
            for _ in range(3):
                new = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), '@null'), new)
            if folder.startswith('values'):
                for attr in LATER_ATTRS:
                    new = re.sub(r'\s*<attr name="android:%s"\s*/>' % attr, '', new)
                    new = re.sub(r'\s*<item name="android:%s">[^<]*</item>' % attr, '', new)
                new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
                new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', new)
                new = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', new)
                new = re.sub(r'<dimen name="([^"]+)">(\d+)%</dimen>', r'<item name="\1" type="dimen" format="fraction">\2%</item>', new)
                new = dedupe_styleables(new)
            else:
                new = new.replace('"@id/', '"@+id/')
                for attr in LATER_ATTRS:
                    new = re.sub(r'\s+android:%s="[^"]*"' % attr, '', new)
            if new != text:
                open(path, 'w', encoding='utf-8').write(new)
