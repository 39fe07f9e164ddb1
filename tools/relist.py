#!/usr/bin/env python3
"""relist.py ROOT KEEP: rewrite ROOT/excluded-sources.txt so that the build leaves out exactly the sources of
src/main/java (numbered pieces aside) that are not in KEEP. Lines whose files all stay out stay as they are; a
pattern of which some files come in is replaced by its files that stay out; a line that names no file left out goes;
the files left out that no line names are listed, one a line, under the last heading."""
import os, re, sys
root, keepf = sys.argv[1:3]
src = os.path.join(root, 'src/main/java')
listf = os.path.join(root, 'excluded-sources.txt')
keep = set(l.strip() for l in open(keepf) if l.strip())
allf = []
for d, _, fs in os.walk(src):
    for f in fs:
        rel = os.path.relpath(os.path.join(d, f), src)
        if re.search(r'\.(java|kt)$', rel) and not re.search(r'\.[0-9]+\.(java|kt)$', rel): allf.append(rel)
out_set = set(allf) - keep
def rx(p):
    r = ''
    i = 0
    while i < len(p):
        if p.startswith('**/', i): r += '(?:.*/)?'; i += 3
        elif p.startswith('**', i): r += '.*'; i += 2
        elif p[i] == '*': r += '[^/]*'; i += 1
        elif p[i] == '?': r += '[^/]'; i += 1
        else: r += re.escape(p[i]); i += 1
    if p.endswith('/'): r += '.*'
    return re.compile(r)
header = '# Found by tools/whole-tree-check.sh (not yet in a group above)'
out = []; covered = set()
for l in open(listf).read().splitlines():
    if l == header: break
    if not l.strip() or l.startswith('#'): out.append(l); continue
    r = rx(l); m = [f for f in allf if r.fullmatch(f)]
    if m and all(f in out_set for f in m): out.append(l); covered |= set(m)
    else:
        for f in sorted(m):
            if f in out_set and f not in covered: out.append(f); covered.add(f)
rest = sorted(out_set - covered)
while out and not out[-1].strip(): out.pop()
if rest: out += ['', header] + rest
open(listf, 'w').write('\n'.join(out) + '\n')
print('left out', len(out_set), 'files;', len(rest), 'under "' + header[2:] + '"')
