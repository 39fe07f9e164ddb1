#!/usr/bin/env python3
"""promote.py ROOT LIST ERRORS OUT [FIXED] (run by tools/whole-tree-check.sh): drop from LIST the files with errors and every file that
(transitively, over-approximated) depends on one; write the rest to OUT."""
import os, re, sys, collections
wt, lst, errs, out = sys.argv[1:5]
fixed = set(l.strip() for l in open(sys.argv[5])) if len(sys.argv) > 5 else set()
src = os.path.join(wt, 'src/main/java')
files = [l.strip() for l in open(lst) if l.strip() and not l.startswith('#')]
files = [f for f in files if os.path.isfile(os.path.join(src, f))]
fs = set(files)
pkgof = {}; bypkg = collections.defaultdict(lambda: collections.defaultdict(set)); cls = collections.defaultdict(set)
texts = {}
for rel in files:
    txt = open(os.path.join(src, rel), errors='ignore').read(); texts[rel] = txt
    m = re.search(r'^\s*package\s+([\w.]+)', txt, re.M); pkg = m.group(1) if m else ''
    pkgof[rel] = pkg; name = os.path.basename(rel).split('.')[0]
    names = {name}
    if rel.endswith('.kt'):
        names |= set(re.findall(r'^(?:[a-z ]*\s)?(?:class|interface|object|typealias)\s+(\w+)', txt, re.M))
        names |= set(re.findall(r'^(?:[a-z ]*\s)?fun\s+(?:<[^>]*>\s*)?(?:[\w.<>?]+\.)?(\w+)\s*\(', txt, re.M))
        names |= set(re.findall(r'^(?:[a-z ]*\s)?va[lr]\s+(?:[\w.<>?]+\.)?(\w+)', txt, re.M))
    for n in names:
        bypkg[pkg][n].add(rel); cls[(pkg + '.' + n) if pkg else n].add(rel)
rdeps = collections.defaultdict(set)
for rel in files:
    body = re.sub(r'/\*.*?\*/|//[^\n]*|"(?:\\.|[^"\\])*"', ' ', texts[rel], flags=re.S)
    idents = set(re.findall(r'\b(\w+)\b', body)); pkg = pkgof[rel]; d = set()
    for name, star in re.findall(r'^\s*import\s+(?:static\s+)?([\w.`]+)(\.\*)?', body, re.M):
        name = name.replace('`', '')
        if star:
            for n, fl in bypkg.get(name, {}).items():
                if n in idents: d |= fl
        else:
            q = name
            while q:
                if q in cls: d |= cls[q]; break
                q = q.rpartition('.')[0]
    for n in idents & set(bypkg.get(pkg, {})): d |= bypkg[pkg][n]
    d.discard(rel)
    for x in d: rdeps[x].add(rel)
bad = set()
for l in open(errs):
    l = re.sub(r'^\[ERROR\]\s*', '', l.strip())
    p = l.split(':')[0]
    if p in fs: bad.add(p)
q = collections.deque(bad); gone = set(bad)
while q:
    x = q.popleft()
    for y in rdeps[x]:
        if y not in gone and y not in fixed: gone.add(y); q.append(y)
keep = [f for f in files if f not in gone]
open(out, 'w').write(''.join(f + '\n' for f in keep))
print('errors in', len(bad), 'files; dropped', len(gone), 'of', len(files), '; keep', len(keep))
