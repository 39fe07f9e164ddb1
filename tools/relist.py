#!/usr/bin/env python3
"""relist.py ROOT KEEP: rewrite ROOT/build-sources.txt so that it compiles exactly the files in KEEP."""
import os, re, sys
root, keepf = sys.argv[1:3]
src = os.path.join(root, 'src/main/java')
keep = set(l.strip() for l in open(keepf) if l.strip())
keep = {k for k in keep if os.path.isfile(os.path.join(src, k))}
allf = []
for d, _, fs in os.walk(src):
    for f in fs: allf.append(os.path.relpath(os.path.join(d, f), src))
def rx(p):
    r = ''
    i = 0
    while i < len(p):
        if p.startswith('**/', i): r += '(?:.*/)?'; i += 3
        elif p.startswith('**', i): r += '.*'; i += 2
        elif p[i] == '*': r += '[^/]*'; i += 1
        else: r += re.escape(p[i]); i += 1
    if p.endswith('/'): r += '.*'
    return re.compile(r)
allset = set(allf)
out = []; covered = set(); sect = 'whole-tree check'
lines = open(os.path.join(root, 'build-sources.txt')).read().splitlines()
wt_header = None
for l in lines:
    if l.startswith('# == whole-tree check'): wt_header = l; break
    if not l.strip() or l.startswith('#'): out.append(l); continue
    if '*' not in l and not l.endswith('/'): m = [l] if l in allset else []
    else:
        r = rx(l); m = [f for f in allf if r.fullmatch(f) and (f.endswith('.java') or f.endswith('.kt'))]
    if all(f in keep for f in m): out.append(l); covered |= set(m)
    else:
        for f in sorted(m):
            if f in keep and f not in covered: out.append(f); covered.add(f)
rest = sorted(keep - covered)
out.append(wt_header or '# == whole-tree check (files that compile once the rest of the tree is listed) ==')
out += rest
open(os.path.join(root, 'build-sources.txt'), 'w').write('\n'.join(out) + '\n')
print('listed', len(covered) + len(rest), 'files;', len(rest), 'in the whole-tree section')
