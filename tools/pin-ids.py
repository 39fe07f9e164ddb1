#!/usr/bin/env python3
"""Writes src/main/res/values/public.xml: pins each resource that src/main/res defines to the
numeric id that the code's resource-id constant classes hold for its name, so that R.x.name and
the constant name the same resource. Run by tools/aapt-res.sh before aapt; usage: pin-ids.py <project dir>"""
import os, re, sys

base = sys.argv[1] if len(sys.argv) > 1 else '.'
java = os.path.join(base, 'src/main/java')
res = os.path.join(base, 'src/main/res')
TABLES = {  # constant class (relative to src/main/java) -> resource type
    'com/dradalia/talsaro/AnimRes.java': 'anim', 'com/dradalia/talsaro/ArrayRes.java': 'array',
    'com/dradalia/talsaro/AttrRes.java': 'attr', 'com/dradalia/talsaro/ColorResources.java': 'color',
    'com/dradalia/talsaro/ConfigResourceIds.java': 'xml', 'com/dradalia/talsaro/DimensionIds.java': 'dimen',
    'com/dradalia/talsaro/DrawableRes.java': 'drawable', 'com/dradalia/talsaro/IconResources.java': 'mipmap',
    'com/dradalia/talsaro/KinolinkIds.java': 'raw', 'com/dradalia/talsaro/MenuIds.java': 'menu',
    'com/dradalia/talsaro/NavGraphIds.java': 'navigation', 'com/dradalia/talsaro/StringResourceIds.java': 'string',
    'com/dradalia/talsaro/StyleIds.java': 'style', 'com/dradalia/talsaro/ViewIdConstants.java': 'id',
    'app/res/DrawableRes.java': 'drawable', 'app/res/IdRes.java': 'id', 'app/res/LayoutIds.java': 'layout',
    'app/res/MenuIds.java': 'menu', 'app/res/StringIds.java': 'string',
}
# aapt v1 makes attr the first type (0x01): the anim (0x01) and attr (0x04) ids of the code's tables
# can't be kept, so those two types are left to aapt.
UNPINNABLE = {'anim', 'attr'}
ids = {}
for path, kind in TABLES.items():
    if kind in UNPINNABLE:
        continue
    text = open(os.path.join(java, path), encoding='utf-8').read()
    text = re.sub(r'/\*.*?\*/|//[^\n]*', '', text, flags=re.S)
    for name, value in re.findall(r'\b(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d{9,10})\b', text):
        ids.setdefault((kind, name), int(value, 0))

defined = {}  # (type, field name) -> resource name
for d in sorted(os.listdir(res)) if os.path.isdir(res) else []:
    kind = d.split('-')[0]
    for f in sorted(os.listdir(os.path.join(res, d))):
        p = os.path.join(res, d, f)
        text = open(p, encoding='utf-8', errors='replace').read() if f.endswith('.xml') else ''
        if kind == 'values':
            if f == 'public.xml':
                continue
            for tag, attrs in re.findall(r'<(string-array|integer-array|string|color|dimen|style|array|attr|bool|integer|plurals|item)\b([^>]*)>', text):
                name = re.search(r'\bname="([^"]+)"', attrs)
                if not name or (tag == 'attr' and ':' in name.group(1)):
                    continue
                t = re.search(r'\btype="([^"]+)"', attrs)
                kind2 = t.group(1) if tag == 'item' and t else {'string-array': 'array', 'integer-array': 'array'}.get(tag, tag)
                if tag == 'item' and not t:
                    continue
                defined[(kind2, name.group(1).replace('.', '_'))] = name.group(1)
        else:
            defined[(kind, f.split('.')[0])] = f.split('.')[0]
        defined.update((('id', i), i) for i in re.findall(r'@\+id/(\w+)', text))

rows = sorted((ids[k], k[0], v) for k, v in defined.items() if k in ids)
with open(os.path.join(res, 'values', 'public.xml'), 'w') as out:
    out.write('<?xml version="1.0" encoding="utf-8"?>\n<!-- Written by tools/pin-ids.py: each resource that the project defines,\n'
              '     pinned to the id that the code\'s constant classes hold for its name. -->\n<resources>\n')
    for value, kind, name in rows:
        out.write(f'  <public type="{kind}" name="{name}" id="0x{value:08x}"/>\n')
    out.write('</resources>\n')
print(f'pin-ids: {len(rows)} of {len(defined)} defined resources pinned')
