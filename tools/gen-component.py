#!/usr/bin/env python3
"""Writes src/main/java/com/dradalia/talsaro/DaggerViewModelFactories.java, the app's injection component.

The tree has no annotation processor, so this does Dagger's part from the sources: it indexes the
classes of src/main/java and stubs/, and wires each type that a view model, activity, fragment,
service or MyApp takes to the in-tree Dagger factory (a class implementing Factory<T>), or else to
the one class that implements it, built with its own constructor's dependencies. Members are
injected through the in-tree members injectors, and directly where none covers an @Inject field.
The view models are the keys of the component's own view-model map; the inject methods are the
abstract ones of ActivityHiltComponent, FragmentInjectorComponent and ServiceInjectorComponent.
A type that nothing in the tree provides gets a provider that fails when asked for, and is listed.

Run from the repository root: python3 tools/gen-component.py
"""
import os,re,sys
ROOT=os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
ROOTS=[os.path.join(ROOT,'src/main/java'),os.path.join(ROOT,'stubs')]
def split_top(s,sep=','):
    out=[];d=0;cur=''
    for ch in s:
        if ch in '(<[{': d+=1
        elif ch in ')>]}': d-=1
        if ch==sep and d==0: out.append(cur);cur=''
        else: cur+=ch
    if cur.strip(): out.append(cur)
    return out
def strip_comments(t):
    t=re.sub(r'/\*.*?\*/','',t,flags=re.S)
    t=re.sub(r'(?m)//[^\n]*','',t)
    return t
def base_type(t):
    t=t.strip().rstrip('?').strip()
    t=re.sub(r'<.*>','',t).strip()
    return t
classes={}   # fqn -> dict
for r in ROOTS:
  for root,_,fs in os.walk(r):
    for f in fs:
      if not (f.endswith('.kt') or f.endswith('.java')): continue
      if re.search(r'\.\d+\.(java|kt)$',f): continue
      p=os.path.join(root,f)
      s=strip_comments(open(p,errors='ignore').read())
      m=re.search(r'^\s*package\s+([\w.]+)',s,re.M); pk=m.group(1) if m else ''
      imps={}
      for im in re.findall(r'^\s*import\s+(?:static\s+)?([\w.]+)(?:\s+as\s+(\w+))?',s,re.M):
          imps[im[1] or im[0].rsplit('.',1)[-1]]=im[0]
      kt=f.endswith('.kt')
      if kt:
        for cm in re.finditer(r'(?m)^[ \t]*((?:(?:data|open|abstract|sealed|internal|private|public|inner|enum|annotation|fun|value)\s+)*)(class|interface|object)\s+(\w+)(?:\s*<[^>{(]*>)?\s*((?:(?:private|internal|public|protected)\s+)?(?:@[\w.]+(?:\([^)]*\))?\s*)*constructor\s*)?(\((?:[^()]|\((?:[^()]|\([^()]*\))*\))*\))?\s*(?::\s*([^{\n]+))?',s):
          mods,kind,name,_,params,supers=cm.groups()
          ps=[]
          if params:
            for prm in split_top(params[1:-1]):
              prm=re.sub(r'@[\w.:]+(\([^)]*\))?','',prm)
              mm=re.match(r'\s*(?:(?:private|internal|public|protected|override|val|var|vararg)\s+)*(\w+)\s*:\s*([^=]+?)\s*(=.*)?$',prm.strip(),re.S)
              if mm: ps.append((mm.group(1),base_type(mm.group(2)),mm.group(3) is not None, mm.group(2).strip().endswith('?')))
          sup=[base_type(re.sub(r'\(.*$','',x.strip())) for x in split_top(supers or '') if x.strip()]
          sup=[re.sub(r'\s.*','',x) for x in sup]
          classes[pk+'.'+name]=dict(file=p,pkg=pk,imps=imps,kind=kind,abstract=('abstract' in (mods or '') or kind=='interface' or 'sealed' in (mods or '')),params=ps if params is not None else None,supers=sup,kt=True,name=name)
      else:
        for cm in re.finditer(r'(?m)^[ \t]*((?:(?:public|private|protected|static|final|abstract)\s+)*)(class|interface|enum)\s+(\w+)(?:\s*<[^{]*?>)?\s*(extends\s+[\w.<>, ?]+?)?\s*(implements\s+[\w.<>, ?\n\t]+?)?\s*\{',s):
          mods,kind,name,ext,impl=cm.groups()
          sup=[]
          for part in (ext,impl):
            if part:
              for x in split_top(part.split(None,1)[1]): sup.append(base_type(x))
          # constructors
          ctors=[]
          for km in re.finditer(r'(?:@Inject\s+)?(?:public\s+|protected\s+)?'+name+r'\s*\(([^)]*)\)\s*(?:throws [\w., ]+)?\{',s):
              ps=[]
              for prm in split_top(km.group(1)):
                  prm=re.sub(r'@[\w.]+(\([^)]*\))?','',prm).replace('final ','').strip()
                  if not prm: continue
                  t,_,n=prm.rpartition(' ')
                  ps.append((n,base_type(t),False,False))
              ctors.append(ps)
          pub_ctor = None
          if ctors: pub_ctor=max(ctors,key=len)
          classes[pk+'.'+name]=dict(file=p,pkg=pk,imps=imps,kind=kind,abstract=('abstract' in (mods or '') or kind=='interface'),params=pub_ctor if ctors else [],supers=sup,kt=False,name=name,src=None)

jar={'java.lang.String','java.lang.Object','java.lang.Integer','java.lang.Long','java.lang.Boolean'}
bysimple={}
for k in classes: bysimple.setdefault(k.rsplit('.',1)[1],[]).append(k)
KT_BUILTIN={'String':'java.lang.String','Int':'int','Boolean':'boolean','Long':'long','Context':'android.content.Context'}
def resolve(simple, ctx):
    if simple is None: return None
    if '.' in simple and (simple in classes or simple in jar): return simple
    c=classes.get(ctx) if isinstance(ctx,str) else ctx
    head=simple.split('.')[0]
    if c:
        if head in c['imps']:
            fq=c['imps'][head]+simple[len(head):]
            return fq
        cand=c['pkg']+'.'+simple
        if cand in classes: return cand
    for p in ('java.lang.','kotlin.'):
        if p+simple in jar: return p+simple
    if simple in KT_BUILTIN: return KT_BUILTIN[simple]
    return simple
impls={}
for fq,c in classes.items():
    if c['abstract'] or c['kind'] in ('interface','object','enum'): continue
    for s in c['supers']:
        r=resolve(s,c)
        impls.setdefault(r,[]).append(fq)
# Factory<T> classes
factories={}
for fq,c in classes.items():
    if c['kt']: continue
    src=open(c['file'],errors='ignore').read()
    m=re.search(r'class\s+'+c['name']+r'\s+implements\s+Factory<([\w.]+)>',src)
    if m:
        t=resolve(m.group(1),c)
        factories.setdefault(t,[]).append(fq)

D=os.path.join(ROOT,'src/main/java/com/dradalia/talsaro')+'/'
def src(fq): return open(classes[fq]['file'],errors='ignore').read()
def strip_c(t):
    t=re.sub(r'/\*.*?\*/','',t,flags=re.S); return re.sub(r'(?m)//[^\n]*','',t)
def provider_ctor(fq):
    """constructor Provider<T> param types of a Factory/MembersInjector java class"""
    s=strip_c(src(fq)); n=classes[fq]['name']
    m=re.search(r'public\s+'+n+r'\s*\(([^)]*)\)',s,re.S)
    if not m: return []
    out=[]
    for prm in [x.strip() for x in m.group(1).split(',') if x.strip()]:
        g=re.match(r'(?:final\s+)?(?:[\w.]*\.)?Provider\s*<\s*(?:\?\s*extends\s+)?([\w.]+)\s*(?:<[^>]*>)?\s*>\s*(\w+)$',prm)
        if g: out.append(resolve(g.group(1),fq)); continue
        g=re.match(r'(?:final\s+)?(?:[\w.]*\.)?Provider\s+(\w+)$',prm)
        if not g: continue
        pn=g.group(1); t=None
        c=re.search(r'\(\s*([\w.]+)\s*\)\s*(?:this\.)?'+pn+r'\.get\(\)',s)
        if c: t=c.group(1)
        else:
            base=pn[:-len('Provider')] if pn.endswith('Provider') else pn
            c=re.search(r'static\s+void\s+\w+\s*\(\s*[\w.<>]+\s+\w+\s*,\s*([\w.]+)(?:<[^>]*>)?\s+'+base+r'\s*\)',s)
            if c: t=c.group(1)
        out.append(resolve(t,fq) if t else 'java.lang.Object')
    return out
mi={}
for fq,c in classes.items():
    if c['kt']: continue
    s=src(fq)
    m=re.search(r'class\s+'+c['name']+r'\s+implements\s+(?:[\w.]+\.)?MembersInjector\b\s*(?:<([\w.]+)>)?',s)
    if m:
        t=m.group(1)
        if not t:
            k=re.search(r'static\s+void\s+inject\w*\s*\(\s*([\w.]+)\s+\w+\s*,',s)
            t=k.group(1) if k else None
        if t: mi.setdefault(resolve(t,fq),[]).append(fq)
# ---- binding graph
SPECIAL={'androidx.lifecycle.SavedStateHandle':'vm:savedStateHandle','android.app.Activity':'act:activity','androidx.fragment.app.Fragment':'frag:fragment','android.app.Service':'svc:service','android.view.View':'view:view'}
bindings={}   # type -> dict(id, expr kind)
order=[]
unresolved={}
def simple(fq): return fq.rsplit('.',1)[-1]
def pick_impl(T):
    cands=[x for x in impls.get(T,[]) if classes[x]['kind']=='class']
    if not cands: return None
    pref=[x for x in cands if simple(x)==simple(T)+'Impl'] or [x for x in cands if simple(x).endswith('Impl')] or cands
    return sorted(pref,key=len)[0]
ALIAS={'preference.PreferenceStore':'app.preferences.PreferenceStore','usecase.SendBirdInitializeUseCase':'app.network.api.SendBirdInitializeUseCase'}
def binding(T, who=''):
    T=ALIAS.get(T,T)
    if T in SPECIAL: return SPECIAL[T]
    if T in ('android.content.Context','android.app.Application'): 
        return 'ctx:'+T
    if T in bindings: return bindings[T]
    fs=[f for f in factories.get(T,[])] if T!='java.lang.String' else []
    b=None
    if len(fs)>=1:
        f=fs[0]; b=dict(kind='factory',cls=f,deps=None)
        bindings[T]=b; b['deps']=[binding(ALIAS.get(d,d),T) for d in provider_ctor(f)]
    else:
        c=classes.get(T)
        target=None
        if c and not c['abstract'] and c['kind'] in ('class','object'): target=T
        else: target=pick_impl(T)
        if target:
            tc=classes[target]
            if tc['kind']=='object':
                b=dict(kind='object',cls=target,deps=[]); bindings[T]=b
            else:
                b=dict(kind='new',cls=target,deps=None); bindings[T]=b
                ps=tc['params'] or []
                b['ptypes']=[resolve(p[1],target) for p in ps]
                b['deps']=[binding(ALIAS.get(t,t),target) for t in b['ptypes']]
        else:
            unresolved.setdefault(T,set()).add(who); return 'missing:'+T
    b['type']=T; b['id']=len(order); order.append(T)
    return b

def strip_c(t):
    t=re.sub(r'/\*.*?\*/','',t,flags=re.S); return re.sub(r'(?m)//[^\n]*','',t)
def body_of(fq):
    c=classes[fq]; s=strip_c(open(c['file'],errors='ignore').read())
    m=re.search(r'(interface|class|object)\s+'+c['name']+r'\b[^{]*\{',s)
    if not m: return '',c
    i=m.end(); d=1; j=i
    while d and j<len(s):
        if s[j]=='{': d+=1
        elif s[j]=='}': d-=1
        j+=1
    return s[i:j-1],c
def top_level(body):
    out='';d=0
    for ch in body:
        if ch=='{': d+=1
        if d==0: out+=ch
        if ch=='}': d-=1
    return out
def abstract_methods(fq, seen=None):
    """returns dict name -> (ret_fq, [param types fq], raw ret text)"""
    seen=seen or set()
    if fq in seen or fq not in classes: return {}
    seen.add(fq)
    body,c=body_of(fq); res={}
    tl=top_level(body)
    if c['kt']:
        for m in re.finditer(r'(?m)^\s*(?:(?:override|abstract|public)\s+)*fun\s+(?:<[^>]*>\s*)?(\w+)\s*\(([^)]*)\)\s*(?::\s*([\w.<>?, ]+))?\s*$',tl):
            params=[resolve(re.sub(r'<.*','',p.split(':',1)[1]).strip().rstrip('?'),fq) for p in m.group(2).split(',') if ':' in p]
            ret=m.group(3).strip() if m.group(3) else 'Unit'
            res[m.group(1)]=(resolve(re.sub(r'<.*','',ret).rstrip('?'),fq),params,ret)
        for m in re.finditer(r'(?m)^\s*(?:(?:override|abstract|public)\s+)*val\s+(\w+)\s*:\s*([\w.<>?, ]+?)\s*$',tl):
            n=m.group(1); g='get'+n[0].upper()+n[1:] if not n.startswith('is') else n
            ret=m.group(2)
            res[g]=(resolve(re.sub(r'<.*','',ret).rstrip('?'),fq),[],ret)
    else:
        isif=c['kind']=='interface'
        for m in re.finditer(r'(?:(?:public|protected|abstract)\s+)*([\w.<>?,\[\] ]+?)\s+(\w+)\s*\(([^)]*)\)\s*;',tl):
            pre=tl[max(0,m.start()-40):m.start()]
            full=m.group(0)
            if not isif and 'abstract' not in full: continue
            if re.search(r'\b(default|static)\b',full): continue
            ret=m.group(1).strip().split()[-1]
            params=[resolve(re.sub(r'<.*','',p.strip().rsplit(' ',1)[0].split()[-1]),fq) for p in m.group(3).split(',') if p.strip()]
            res[m.group(2)]=(resolve(re.sub(r'<.*','',ret),fq),params,m.group(1).strip())
    for s in c['supers']:
        r=resolve(s,fq)
        for k,v in abstract_methods(r,seen).items():
            res.setdefault(k,v)
    return res

def inject_fields(fq):
    c=classes.get(fq)
    if not c: return []
    s=open(c['file'],errors='ignore').read()
    s=re.sub(r'/\*.*?\*/','',s,flags=re.S); s=re.sub(r'(?m)//[^\n]*','',s)
    out=[]
    if c['kt']:
        for m in re.finditer(r'@(?:field:)?Inject\s+((?:@[\w.]+(?:\([^)]*\))?\s+)*)((?:(?:public|internal|protected|private|lateinit|open|override)\s+)*)(?:var|val)\s+(\w+)\s*:\s*([\w.<>?, ]+?)\s*(?:=|\n|$)',s):
            out.append((m.group(3),resolve(re.sub(r'<.*','',m.group(4)).rstrip('?').strip(),fq),m.group(2)))
    else:
        for m in re.finditer(r'@Inject\s+((?:@[\w.]+(?:\([^)]*\))?\s+)*)((?:(?:public|protected|private)\s+)*)([\w.<>]+)\s+(\w+)\s*;',s):
            out.append((m.group(4),resolve(re.sub(r'<.*','',m.group(3)),fq),m.group(2)))
    return out

P='com.dradalia.talsaro.'
# fix Factory regex for generic types (DataStore<Preferences>)
for fq,c in classes.items():
    if c['kt']: continue
    s=open(c['file'],errors='ignore').read()
    m=re.search(r'class\s+'+c['name']+r'\s+implements\s+Factory<([\w.]+)<',s)
    if m:
        factories.setdefault(resolve(m.group(1),fq),[]).append(fq)
used=set()
def T(fq):
    used.add(fq); return '@@'+fq+'@@'
def lower(s): return s[0].lower()+s[1:]
# ---------- view models
s4=open(D+'DaggerViewModelFactories.java').read().replace('public Map getHiltViewModelMap','public Map<String, javax.inject.Provider> getHiltViewModelMap').replace('ImmutableMap.<String, Provider>','ImmutableMap.<String, javax.inject.Provider>')
vms=re.findall(r'\.put\("([\w.]+)", (\w+)\)',s4)
VMSET=set(fq for fq,_ in vms)
fieldnames={}
def fname(t):
    if t in fieldnames: return fieldnames[t]
    parts=t.split('.')
    nm=simple(t)
    if len(parts)>=2 and parts[-2][:1].isupper(): nm=parts[-2]+nm
    base=lower(nm)+'Provider'; n=base
    if n in fieldnames.values(): n=lower(parts[-2])+nm+'Provider'
    i=2
    while n in fieldnames.values(): n=base+str(i); i+=1
    fieldnames[t]=n; return n
def supers_chain(fq):
    out=[];seen=set();stack=[fq]
    while stack:
        x=stack.pop()
        if x in seen or x not in classes: continue
        seen.add(x); out.append(x)
        for s in classes[x]['supers']: stack.append(resolve(s,x))
    return out
def member_injectors(fq):
    res=[]
    for x in reversed(supers_chain(fq)):
        for m in mi.get(x,[]): res.append(m)
    return res
def prov_expr(dep, ctx):
    """ctx: dict with 'app' expression and level-specific specials"""
    if isinstance(dep,dict):
        if dep['type'] in VMSET: raise Exception('vm dep')
        return ctx['app']+'.'+fname(dep['type'])
    if dep.startswith('ctx:'):
        t=dep[4:]
        if t=='android.app.Application':
            return T('dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory')+'.create('+ctx['app']+'.applicationContextModule)'
        return T('dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory')+'.create('+ctx['app']+'.applicationContextModule)'
    kind,_,name=dep.partition(':')
    if kind in ctx: return ctx[kind]
    if kind=='missing':
        return ctx['app']+'.missingBinding("'+name+'")'
    return ctx['app']+'.missingBinding("'+name+'")'
def dep_type(dep):
    if isinstance(dep,dict): return dep['type']
    if dep.startswith('ctx:'): return dep[4:]
    k,_,n=dep.partition(':')
    return {'vm':'androidx.lifecycle.SavedStateHandle','act':'android.app.Activity','frag':'androidx.fragment.app.Fragment','svc':'android.app.Service','view':'android.view.View'}.get(k,n)
def castget(dep,ctx,pt=None):
    t=pt or dep_type(dep)
    if '.' not in t: t='java.lang.Object'
    return '('+T(t)+') '+prov_expr(dep,ctx)+'.get()'
def inject_stmts(var, target_fq, ctx, indent):
    out=[]
    for x in reversed(supers_chain(target_fq)):
        covered=set()
        for m in mi.get(x,[]):
            src=re.sub(r'/\*.*?\*/','',open(classes[m]['file']).read(),flags=re.S)
            for k in re.finditer(r'static\s+void\s+(inject(\w+))\s*\(\s*[\w.<>]+\s+\w+\s*,\s*([\w.]+)(?:<[^>]*>)?\s+\w+\s*\)',src):
                pt=resolve(k.group(3),m)
                d=binding(ALIAS.get(pt,pt),m)
                out.append(indent+T(m)+'.'+k.group(1)+'('+var+', '+castget(d,ctx,pt)+');')
                covered.add(k.group(2)[0].lower()+k.group(2)[1:])
        for name,t,mods in inject_fields(x):
            if name in covered: continue
            d=binding(ALIAS.get(t,t),x)
            out.append(indent+var+'.'+name+' = '+castget(d,ctx,t)+';')
    return out
def construct(b, ctx, indent):
    """statements returning the instance for binding b"""
    if b['kind']=='factory':
        return [indent+'return new '+T(b['cls'])+'('+', '.join(prov_expr(d,ctx) for d in b['deps'])+').get();']
    if b['kind']=='object':
        return [indent+'return '+T(b['cls'])+'.INSTANCE;']
    args=', '.join(castget(d,ctx,pt) for d,pt in zip(b['deps'],b.get('ptypes',[None]*len(b['deps']))))
    inj=inject_stmts('instance',b['cls'],ctx,indent)
    if not inj: return [indent+'return new '+T(b['cls'])+'('+args+');']
    return [indent+T(b['cls'])+' instance = new '+T(b['cls'])+'('+args+');']+inj+[indent+'return instance;']
# resolve all view models first
vmb={}
for fq,_ in vms:
    vmb[fq]=binding(fq,'map')
# app-level getters
app_methods=abstract_methods(P+'ApplicationComponentBase')
for name,(ret,params,raw) in app_methods.items():
    if name.startswith('get') and not params and ret not in ('java.util.Set',):
        binding(ret,'ApplicationComponentBase.'+name)
# activity/fragment/service injection methods
def inj_methods(base):
    return {n:v for n,v in abstract_methods(P+base).items() if n.startswith('inject') and len(v[1])==1}
act_m=inj_methods('ActivityHiltComponent'); frag_m=inj_methods('FragmentInjectorComponent'); svc_m=inj_methods('ServiceInjectorComponent')
for group in (act_m,frag_m,svc_m,{'injectMyApp':('void',[P+'MyApp'],'')}):
    for n,(r,ps,_) in group.items():
        for m in member_injectors(ps[0]):
            for d in provider_ctor(m): binding(d,m)

ALIAS={'preference.PreferenceStore':'app.preferences.PreferenceStore','usecase.SendBirdInitializeUseCase':'app.network.api.SendBirdInitializeUseCase'}
# ---------------- emit
L=[]
def w(x=''): L.append(x)
APP={'app':'appComponentImpl'}
appTypes=[t for t in order if t not in VMSET]
# ---------- AppComponentImpl
def emit_app():
    w('  /**')
    w('   * Application-wide component. Every binding is a singleton here: its switching provider is wrapped')
    w('   * in a double check, so each repository, service and use case is built once, on first use.')
    w('   */')
    w('  static final class AppComponentImpl extends ApplicationComponentBase {')
    w('    private final ApplicationContextModule applicationContextModule;')
    w()
    w('    private final AppComponentImpl appComponentImpl = this;')
    w()
    for t in appTypes:
        w('    private Provider '+fname(t)+';')
    w()
    w('    private AppComponentImpl(ApplicationContextModule applicationContextModuleParam) {')
    w('      this.applicationContextModule = applicationContextModuleParam;')
    w('      initialize();')
    w('    }')
    w()
    w('    // Each provider is a switching provider identified by its binding id.')
    w('    private void initialize() {')
    for t in appTypes:
        b=bindings[t]
        w('      this.'+fname(t)+' = '+T('dagger.internal.DoubleCheck')+'.provider(new SwitchingProvider(appComponentImpl, '+str(appTypes.index(t))+'));')
    w('    }')
    w()
    w('    /**')
    w('     * A binding whose implementation is not in the tree fails here, when it is first asked for.')
    w('     */')
    w('    Provider missingBinding(final String type) {')
    w('      return new Provider() {')
    w('        @Override')
    w('        public Object get() {')
    w('          throw new IllegalStateException("No binding for " + type);')
    w('        }')
    w('      };')
    w('    }')
    for name,(ret,params,raw) in sorted(app_methods.items()):
        w()
        if name=='injectMyApp':
            w('    @Override')
            w('    public void injectMyApp(MyApp app) {')
            for st in inject_stmts('app',P+'MyApp',APP,'      '): w(st)
            w('    }')
        elif name=='retainedComponentBuilder':
            w('    @Override')
            w('    public '+T(ret)+' retainedComponentBuilder() {')
            w('      return new RetainedComponentBuilderImpl(appComponentImpl);')
            w('    }')
        elif name=='serviceComponentBuilder':
            w('    @Override')
            w('    public '+T(ret)+' serviceComponentBuilder() {')
            w('      return new ServiceComponentBuilderImpl(appComponentImpl);')
            w('    }')
        elif ret=='java.util.Set':
            w('    /**')
            w('     * The set is always empty, so no element is ever contributed to this multibinding.')
            w('     */')
            w('    @Override')
            w('    public '+T('java.util.Set')+' '+name+'() {')
            w('      return '+T('com.google.common.collect.ImmutableSet')+'.of();')
            w('    }')
        else:
            b=bindings.get(ret)
            w('    @Override')
            w('    public '+T(ret)+' '+name+'() {')
            if b: w('      return ('+T(ret)+') '+fname(ret)+'.get();')
            else: w('      return ('+T(ret)+') missingBinding("'+ret+'").get();')
            w('    }')
    w()
    w('    private static final class SwitchingProvider implements Provider {')
    w('      private final AppComponentImpl appComponentImpl;')
    w()
    w('      private final int id;')
    w()
    w('      SwitchingProvider(AppComponentImpl appComponentImpl, int id) {')
    w('        this.appComponentImpl = appComponentImpl;')
    w('        this.id = id;')
    w('      }')
    w()
    w('      @Override')
    w('      public Object get() {')
    w('        switch (id) {')
    for i,t in enumerate(appTypes):
        w('          case '+str(i)+': // '+t)
        w('            {')
        for st in construct(bindings[t],APP,'              '): w(st)
        w('            }')
    w('          default:')
    w('            throw new AssertionError(id);')
    w('        }')
    w('      }')
    w('    }')
    w('  }')

def emit_inject(methods, ctx, indent='    '):
    for n,(r,ps,_) in sorted(methods.items()):
        w()
        w(indent+'@Override')
        w(indent+'public void '+n+'('+T(ps[0])+' instance) {')
        for st in inject_stmts('instance',ps[0],ctx,indent+'  '): w(st)
        w(indent+'}')
B='dagger.hilt.android.internal.builders.'
VMKEYS=[fq for fq,_ in vms]
def emit_rest():
    # ---- retained
    w()
    w('  private static final class RetainedComponentBuilderImpl implements HiltActivityComponentBase.ActivityComponentBuilderBase {')
    w('    private final AppComponentImpl appComponentImpl;')
    w()
    w('    private RetainedComponentBuilderImpl(AppComponentImpl appComponentImpl) {')
    w('      this.appComponentImpl = appComponentImpl;')
    w('    }')
    w()
    w('    @Override')
    w('    public HiltActivityComponentBase build() {')
    w('      return new ActivityRetainedCImpl(appComponentImpl);')
    w('    }')
    w('  }')
    w()
    w('  /**')
    w('   * Outlives configuration changes of one activity; it keeps the retained lifecycle that')
    w('   * ViewModels of the activity are cleared with.')
    w('   */')
    w('  private static final class ActivityRetainedCImpl extends HiltActivityComponentBase {')
    w('    private final AppComponentImpl appComponentImpl;')
    w()
    w('    private final ActivityRetainedCImpl activityRetainedCImpl = this;')
    w()
    w('    private final Provider lifecycleProvider;')
    w()
    w('    private ActivityRetainedCImpl(AppComponentImpl appComponentImpl) {')
    w('      this.appComponentImpl = appComponentImpl;')
    w('      this.lifecycleProvider = '+T('dagger.internal.DoubleCheck')+'.provider((Provider) '+T('dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory')+'.create());')
    w('    }')
    w()
    w('    @Override')
    w('    public '+T(B+'ActivityComponentBuilder')+' activityComponentBuilder() {')
    w('      return new ActivityCBuilder(appComponentImpl, activityRetainedCImpl);')
    w('    }')
    w()
    w('    @Override')
    w('    public '+T('dagger.hilt.android.ActivityRetainedLifecycle')+' getActivityRetainedLifecycle() {')
    w('      return ('+T('dagger.hilt.android.ActivityRetainedLifecycle')+') lifecycleProvider.get();')
    w('    }')
    w('  }')
    # ---- activity
    w()
    w('  private static final class ActivityCBuilder implements ActivityHiltComponent.ActivityComponentBuilder {')
    w('    private final AppComponentImpl appComponentImpl;')
    w()
    w('    private final ActivityRetainedCImpl activityRetainedCImpl;')
    w()
    w('    private '+T('android.app.Activity')+' activity;')
    w()
    w('    private ActivityCBuilder(AppComponentImpl appComponentImpl, ActivityRetainedCImpl activityRetainedCImpl) {')
    w('      this.appComponentImpl = appComponentImpl;')
    w('      this.activityRetainedCImpl = activityRetainedCImpl;')
    w('    }')
    w()
    w('    @Override')
    w('    public ActivityCBuilder activity('+T('android.app.Activity')+' activity) {')
    w('      this.activity = Preconditions.checkNotNull(activity);')
    w('      return this;')
    w('    }')
    w()
    w('    @Override')
    w('    public ActivityHiltComponent build() {')
    w('      Preconditions.checkBuilderRequirement(activity, '+T('android.app.Activity')+'.class);')
    w('      return new ActivityCImpl(appComponentImpl, activityRetainedCImpl, activity);')
    w('    }')
    w('  }')
    w()
    w('  /**')
    w('   * One per activity: it fills the activity\'s injected members and builds the fragment, view and')
    w('   * view-model components below it.')
    w('   */')
    w('  private static final class ActivityCImpl extends ActivityHiltComponent {')
    w('    private final AppComponentImpl appComponentImpl;')
    w()
    w('    private final ActivityRetainedCImpl activityRetainedCImpl;')
    w()
    w('    private final ActivityCImpl activityCImpl = this;')
    w()
    w('    private final Provider activityProvider;')
    w()
    w('    private ActivityCImpl(AppComponentImpl appComponentImpl, ActivityRetainedCImpl activityRetainedCImpl, '+T('android.app.Activity')+' activity) {')
    w('      this.appComponentImpl = appComponentImpl;')
    w('      this.activityRetainedCImpl = activityRetainedCImpl;')
    w('      this.activityProvider = '+T('dagger.internal.InstanceFactory')+'.create(activity);')
    w('    }')
    w()
    w('    @Override')
    w('    public '+T('dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory')+' getHiltInternalFactoryFactory() {')
    w('      return '+T('dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory')+'.newInstance('+T('dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory')+'.provideApplication(appComponentImpl.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder(appComponentImpl, activityRetainedCImpl));')
    w('    }')
    w()
    w('    @Override')
    w('    public '+T(B+'ViewModelComponentBuilder')+' getViewModelComponentBuilder() {')
    w('      return new ViewModelCBuilder(appComponentImpl, activityRetainedCImpl);')
    w('    }')
    w()
    w('    /**')
    w('     * The class names of every view model that the view-model component can make.')
    w('     */')
    w('    @Override')
    w('    public '+T('java.util.Set')+' getViewModelKeys() {')
    w('      return ViewModelCImpl.VIEW_MODEL_KEYS;')
    w('    }')
    w()
    w('    @Override')
    w('    public '+T(B+'FragmentComponentBuilder')+' fragmentComponentBuilder() {')
    w('      return new FragmentCBuilder(appComponentImpl, activityRetainedCImpl, activityCImpl);')
    w('    }')
    w()
    w('    @Override')
    w('    public '+T(B+'ViewComponentBuilder')+' viewComponentBuilder() {')
    w('      return new ViewCBuilder(appComponentImpl, activityRetainedCImpl, activityCImpl);')
    w('    }')
    emit_inject(act_m,{'app':'appComponentImpl','act':'activityProvider'})
    w('  }')
    # ---- fragment
    w()
    w('  private static final class FragmentCBuilder implements FragmentInjectorComponent.FragmentComponentBuilder {')
    w('    private final AppComponentImpl appComponentImpl;')
    w()
    w('    private final ActivityRetainedCImpl activityRetainedCImpl;')
    w()
    w('    private final ActivityCImpl activityCImpl;')
    w()
    w('    private '+T('androidx.fragment.app.Fragment')+' fragment;')
    w()
    w('    private FragmentCBuilder(AppComponentImpl appComponentImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {')
    w('      this.appComponentImpl = appComponentImpl;')
    w('      this.activityRetainedCImpl = activityRetainedCImpl;')
    w('      this.activityCImpl = activityCImpl;')
    w('    }')
    w()
    w('    @Override')
    w('    public FragmentCBuilder fragment('+T('androidx.fragment.app.Fragment')+' fragment) {')
    w('      this.fragment = Preconditions.checkNotNull(fragment);')
    w('      return this;')
    w('    }')
    w()
    w('    @Override')
    w('    public FragmentInjectorComponent build() {')
    w('      Preconditions.checkBuilderRequirement(fragment, '+T('androidx.fragment.app.Fragment')+'.class);')
    w('      return new FragmentCImpl(appComponentImpl, activityRetainedCImpl, activityCImpl, fragment);')
    w('    }')
    w('  }')
    w()
    w('  private static final class FragmentCImpl extends FragmentInjectorComponent {')
    w('    private final AppComponentImpl appComponentImpl;')
    w()
    w('    private final ActivityRetainedCImpl activityRetainedCImpl;')
    w()
    w('    private final ActivityCImpl activityCImpl;')
    w()
    w('    private final FragmentCImpl fragmentCImpl = this;')
    w()
    w('    private final Provider fragmentProvider;')
    w()
    w('    private FragmentCImpl(AppComponentImpl appComponentImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, '+T('androidx.fragment.app.Fragment')+' fragment) {')
    w('      this.appComponentImpl = appComponentImpl;')
    w('      this.activityRetainedCImpl = activityRetainedCImpl;')
    w('      this.activityCImpl = activityCImpl;')
    w('      this.fragmentProvider = '+T('dagger.internal.InstanceFactory')+'.create(fragment);')
    w('    }')
    w()
    w('    @Override')
    w('    public '+T('dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory')+' getHiltInternalFactoryFactory() {')
    w('      return activityCImpl.getHiltInternalFactoryFactory();')
    w('    }')
    w()
    w('    @Override')
    w('    public '+T(B+'ViewWithFragmentComponentBuilder')+' viewWithFragmentComponentBuilder() {')
    w('      return new ViewWithFragmentCBuilder(appComponentImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);')
    w('    }')
    emit_inject(frag_m,{'app':'appComponentImpl','act':'activityCImpl.activityProvider','frag':'fragmentProvider'})
    w('  }')
    # ---- views
    for nm,base,extra in (('ViewCBuilder','ViewComponentBuilderBase',False),('ViewWithFragmentCBuilder','FragmentViewComponentBuilderBase',True)):
        impl='ViewCImpl' if not extra else 'ViewWithFragmentCImpl'
        w()
        w('  private static final class '+nm+' implements '+base+'.Builder {')
        w('    private final AppComponentImpl appComponentImpl;')
        w()
        w('    private final ActivityRetainedCImpl activityRetainedCImpl;')
        w()
        w('    private final ActivityCImpl activityCImpl;')
        w()
        if extra:
            w('    private final FragmentCImpl fragmentCImpl;')
            w()
        w('    private '+T('android.view.View')+' view;')
        w()
        w('    private '+nm+'(AppComponentImpl appComponentImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl'+(', FragmentCImpl fragmentCImpl' if extra else '')+') {')
        w('      this.appComponentImpl = appComponentImpl;')
        w('      this.activityRetainedCImpl = activityRetainedCImpl;')
        w('      this.activityCImpl = activityCImpl;')
        if extra: w('      this.fragmentCImpl = fragmentCImpl;')
        w('    }')
        w()
        w('    @Override')
        w('    public '+nm+' view('+T('android.view.View')+' view) {')
        w('      this.view = Preconditions.checkNotNull(view);')
        w('      return this;')
        w('    }')
        w()
        w('    @Override')
        w('    public '+base+' build() {')
        w('      Preconditions.checkBuilderRequirement(view, '+T('android.view.View')+'.class);')
        w('      return new '+impl+'(appComponentImpl, activityRetainedCImpl, activityCImpl, '+('fragmentCImpl, ' if extra else '')+'view);')
        w('    }')
        w('  }')
        w()
        w('  /**')
        w('   * A view'+(' inside a fragment' if extra else '')+' with its own component; no view here has injected members.')
        w('   */')
        w('  private static final class '+impl+' extends '+base+' {')
        w('    private final AppComponentImpl appComponentImpl;')
        w()
        w('    private final ActivityRetainedCImpl activityRetainedCImpl;')
        w()
        w('    private final ActivityCImpl activityCImpl;')
        w()
        if extra:
            w('    private final FragmentCImpl fragmentCImpl;')
            w()
        w('    private final '+T('android.view.View')+' view;')
        w()
        w('    private '+impl+'(AppComponentImpl appComponentImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, '+('FragmentCImpl fragmentCImpl, ' if extra else '')+T('android.view.View')+' view) {')
        w('      this.appComponentImpl = appComponentImpl;')
        w('      this.activityRetainedCImpl = activityRetainedCImpl;')
        w('      this.activityCImpl = activityCImpl;')
        if extra: w('      this.fragmentCImpl = fragmentCImpl;')
        w('      this.view = view;')
        w('    }')
        w('  }')
    # ---- service
    w()
    w('  private static final class ServiceComponentBuilderImpl implements ServiceInjectorComponent.ServiceComponentBuilder {')
    w('    private final AppComponentImpl appComponentImpl;')
    w()
    w('    private '+T('android.app.Service')+' service;')
    w()
    w('    private ServiceComponentBuilderImpl(AppComponentImpl appComponentImpl) {')
    w('      this.appComponentImpl = appComponentImpl;')
    w('    }')
    w()
    w('    @Override')
    w('    public ServiceComponentBuilderImpl service('+T('android.app.Service')+' service) {')
    w('      this.service = Preconditions.checkNotNull(service);')
    w('      return this;')
    w('    }')
    w()
    w('    @Override')
    w('    public ServiceInjectorComponent build() {')
    w('      Preconditions.checkBuilderRequirement(service, '+T('android.app.Service')+'.class);')
    w('      return new ServiceCImpl(appComponentImpl, service);')
    w('    }')
    w('  }')
    w()
    w('  private static final class ServiceCImpl extends ServiceInjectorComponent {')
    w('    private final AppComponentImpl appComponentImpl;')
    w()
    w('    private final Provider serviceProvider;')
    w()
    w('    private ServiceCImpl(AppComponentImpl appComponentImpl, '+T('android.app.Service')+' service) {')
    w('      this.appComponentImpl = appComponentImpl;')
    w('      this.serviceProvider = '+T('dagger.internal.InstanceFactory')+'.create(service);')
    w('    }')
    emit_inject(svc_m,{'app':'appComponentImpl','svc':'serviceProvider'})
    w('  }')
    # ---- view model
    w()
    w('  private static final class ViewModelCBuilder implements HiltViewModelMapBase.Builder {')
    w('    private final AppComponentImpl appComponentImpl;')
    w()
    w('    private final ActivityRetainedCImpl activityRetainedCImpl;')
    w()
    w('    private '+T('androidx.lifecycle.SavedStateHandle')+' savedStateHandle;')
    w()
    w('    private ViewModelCBuilder(AppComponentImpl appComponentImpl, ActivityRetainedCImpl activityRetainedCImpl) {')
    w('      this.appComponentImpl = appComponentImpl;')
    w('      this.activityRetainedCImpl = activityRetainedCImpl;')
    w('    }')
    w()
    w('    @Override')
    w('    public ViewModelCBuilder savedStateHandle('+T('androidx.lifecycle.SavedStateHandle')+' handle) {')
    w('      this.savedStateHandle = Preconditions.checkNotNull(handle);')
    w('      return this;')
    w('    }')
    w()
    w('    @Override')
    w('    public HiltViewModelMapBase build() {')
    w('      Preconditions.checkBuilderRequirement(savedStateHandle, '+T('androidx.lifecycle.SavedStateHandle')+'.class);')
    w('      return new ViewModelCImpl(appComponentImpl, activityRetainedCImpl, savedStateHandle);')
    w('    }')
    w('  }')
    w()
    w('  /**')
    w('   * One per view model: its map gives a provider for every view model class that the app')
    w('   * creates through Hilt, built with the SavedStateHandle of that view model.')
    w('   */')
    w('  private static final class ViewModelCImpl extends HiltViewModelMapBase {')
    w('    static final '+T('java.util.Set')+' VIEW_MODEL_KEYS = '+T('com.google.common.collect.ImmutableSet')+'.copyOf(new String[] {')
    for i,k in enumerate(VMKEYS): w('        "'+k+'"'+(',' if i<len(VMKEYS)-1 else '')) 
    w('    });')
    w()
    w('    private final AppComponentImpl appComponentImpl;')
    w()
    w('    private final ActivityRetainedCImpl activityRetainedCImpl;')
    w()
    w('    private final ViewModelCImpl viewModelCImpl = this;')
    w()
    w('    private final '+T('androidx.lifecycle.SavedStateHandle')+' savedStateHandle;')
    w()
    w('    private final Provider savedStateHandleProvider;')
    w()
    for fq,f in vms: w('    private Provider '+f+';')
    w()
    w('    private ViewModelCImpl(AppComponentImpl appComponentImpl, ActivityRetainedCImpl activityRetainedCImpl, '+T('androidx.lifecycle.SavedStateHandle')+' savedStateHandle) {')
    w('      this.appComponentImpl = appComponentImpl;')
    w('      this.activityRetainedCImpl = activityRetainedCImpl;')
    w('      this.savedStateHandle = savedStateHandle;')
    w('      this.savedStateHandleProvider = '+T('dagger.internal.InstanceFactory')+'.create(savedStateHandle);')
    w('      initialize();')
    w('    }')
    w()
    w('    // View models with a generated factory are made by it; the others by this component\'s')
    w('    // switching provider. Neither is cached: each get() makes a new view model.')
    w('    private void initialize() {')
    VMCTX={'app':'appComponentImpl','vm':'savedStateHandleProvider'}
    cases=[]
    for fq,f in vms:
        b=vmb[fq]
        if isinstance(b,str):
            w('      this.'+f+' = appComponentImpl.missingBinding("'+fq+'");')
        elif b['kind']=='factory':
            w('      this.'+f+' = new '+T(b['cls'])+'('+', '.join(prov_expr(d,VMCTX) for d in b['deps'])+');')
        else:
            w('      this.'+f+' = new SwitchingProvider(viewModelCImpl, '+str(len(cases))+');')
            cases.append((fq,b))
    w('    }')
    w()
    # map from piece .4
    m=re.search(r'(    @Override\n    public Map<String, javax\.inject\.Provider> getHiltViewModelMap\(\) \{.*?\n    \})',s4,re.S)
    mp=m.group(1).replace('public Map<String, javax.inject.Provider>','public Map').replace('Map<String, javax.inject.Provider>','Map<String, Provider>').replace('ImmutableMap.<String, javax.inject.Provider>','ImmutableMap.<String, Provider>')
    w(mp)
    w()
    w('    private static final class SwitchingProvider implements Provider {')
    w('      private final ViewModelCImpl viewModelCImpl;')
    w()
    w('      private final int id;')
    w()
    w('      SwitchingProvider(ViewModelCImpl viewModelCImpl, int id) {')
    w('        this.viewModelCImpl = viewModelCImpl;')
    w('        this.id = id;')
    w('      }')
    w()
    w('      @Override')
    w('      public Object get() {')
    w('        switch (id) {')
    CTX2={'app':'viewModelCImpl.appComponentImpl','vm':'viewModelCImpl.savedStateHandleProvider'}
    for i,(fq,b) in enumerate(cases):
        w('          case '+str(i)+': // '+fq)
        w('            {')
        for st in construct(b,CTX2,'              '): w(st)
        w('            }')
    w('          default:')
    w('            throw new AssertionError(id);')
    w('        }')
    w('      }')
    w('    }')
    w('  }')

def build_file():
    global L
    L=[]
    emit_app(); app_part=L; L=[]
    emit_rest(); rest_part=L; L=[]
    used.update(['com.google.common.collect.ImmutableMap','java.util.Map'])
    body='\n'.join(app_part+rest_part)
    reserved={'AppComponentImpl','Builder','SwitchingProvider','ActivityCImpl','ActivityRetainedCImpl','FragmentCImpl','ViewCImpl','ViewWithFragmentCImpl','ServiceCImpl','ViewModelCImpl','Provider','Preconditions','ApplicationContextModule','MyApp','String','Object','Override','HiltActivityComponentBase','ActivityHiltComponent','FragmentInjectorComponent','ViewComponentBuilderBase','FragmentViewComponentBuilderBase','ServiceInjectorComponent','HiltViewModelMapBase','ApplicationComponentBase','DaggerViewModelFactories','RetainedComponentBuilderImpl','ServiceComponentBuilderImpl','ActivityCBuilder','FragmentCBuilder','ViewCBuilder','ViewWithFragmentCBuilder','ViewModelCBuilder'}
    bysn={}
    for fq in used:
        if '.' not in fq: continue
        bysn.setdefault(fq.rsplit('.',1)[1],set()).add(fq)
    imports=set()
    def rep(m):
        fq=m.group(1)
        fq=ALIAS.get(fq,fq)
        if '.' not in fq: return fq
        sn=fq.rsplit('.',1)[1]
        if sn in reserved or len(bysn.get(sn,()))>1 or fq.startswith('java.lang.') and fq.count('.')==2:
            return fq if not (fq.startswith('java.lang.') and fq.count('.')==2) else sn
        if fq.rsplit('.',1)[0]=='com.dradalia.talsaro' : return sn
        imports.add(fq); return sn
    body=re.sub(r'@@([\w.$]+)@@',rep,body)
    return body,imports


HEADER="""package com.dradalia.talsaro;

%s

/**
 * The application's generated injection component: the singleton component with its builder, and
 * below it the activity-retained, activity, fragment, view, service and view-model components that
 * Hilt's component managers build for MyApp and its screens.
 */
public final class DaggerViewModelFactories {
  private DaggerViewModelFactories() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    /**
     * The constructor is private, so builder() is the only way to get a Builder.
     */
    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // A null module is rejected at once, so a missing context surfaces when the builder is
      // configured rather than later when a dependency is resolved.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * The argument is null-checked and then discarded. It only keeps the builder call compiling
     * and changes nothing in the result.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule fragmentGetContextFixModule) {
      Preconditions.checkNotNull(fragmentGetContextFixModule);
      return this;
    }

    /**
     * Null-checked but not stored. A caller cannot swap in a different NetworkModule through this
     * setter.
     */
    @Deprecated
    public Builder networkModule(NetworkModule networkModule) {
      Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * Null-checked but not stored. The component's preference store still comes from its own
     * provider.
     */
    @Deprecated
    public Builder preferenceModule(AppPreferenceModule appPreferenceModule) {
      Preconditions.checkNotNull(appPreferenceModule);
      return this;
    }

    public ApplicationComponentBase build() {
      // build() fails at this point unless applicationContextModule(...) was called first. It is
      // the only module the component keeps, and there is no default for it.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new AppComponentImpl(applicationContextModule);
    }
  }

"""
def write(path):
    b,imps=build_file()
    imps|={'app.di.NetworkModule','com.dradalia.talsaro.di.data.AppPreferenceModule','dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule','java.util.Map','com.google.common.collect.ImmutableMap','dagger.hilt.android.internal.modules.ApplicationContextModule','dagger.internal.Preconditions','javax.inject.Provider'}
    groups={}
    for i in sorted(imps): groups.setdefault(i.split('.')[0],[]).append('import '+i+';')
    order_=sorted(groups, key=lambda g:(g not in ('android','androidx'), g not in ('com',), g))
    imp='\n\n'.join('\n'.join(groups[g]) for g in order_)
    open(path,'w').write(HEADER%imp+b+'\n}\n')

if __name__=='__main__':
    write(D+'DaggerViewModelFactories.java')
    for t,who in sorted(unresolved.items()):
        print('no binding for %s (needed by %s)'%(t,', '.join(sorted(who))))
