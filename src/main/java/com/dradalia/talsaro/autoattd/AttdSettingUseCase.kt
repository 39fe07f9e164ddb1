/*
 * Loads and caches the electronic attendance settings of the current center (its reader list,
 * selected partner and children with tags), always passing the center number from InfoManager to
 * ElectronicAttendanceApi. The public reader and partner flows wrap private flows that compare a
 * fresh result with the cached one; they emit the cached value first and emit again only when it
 * changed, or emit null on failure. Tag children are loaded per class id into one shared list,
 * which deleteTag, getTagChild and the registered and unregistered views then read. initClassIds
 * fills the class ids that the parameterless getCenterTagChildren sends, and cacheIsDirty decides
 * whether any network load happens.
 */
package com.dradalia.talsaro.autoattd

import com.dradalia.talsaro.data.repository.NamedRepository
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.data.retrofit.flowOnFailure
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.manager.RemoteConfigManager
import com.dradalia.talsaro.network.model.attendance.electronic.Partner
import com.dradalia.talsaro.network.model.attendance.electronic.Reader
import com.dradalia.talsaro.network.model.attendance.electronic.Tag
import com.dradalia.talsaro.network.model.attendance.electronic.TagChild
import com.dradalia.talsaro.network.model.classes.ClassModel
import com.dradalia.talsaro.network.model.employments.EmployMentModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.withContext
import app.preferences.PreferenceStore
import repository.ElectronicAttendanceApi

class AttdSettingUseCase(
    private val repository: ElectronicAttendanceApi,
    private val pref: PreferenceStore
) : NamedRepository() {

    /**
     * The setter is renamed for the JVM because its default name would clash with the explicit
     * setCacheIsDirty(Boolean) below; while false, the reader, partner and tag child loaders
     * return cached state without calling the API.
     */
    @set:JvmName("cacheIsDirtySet")
    var cacheIsDirty = true
    /**
     * Stays null until the first successful reader fetch, so cachedCenterReaderList yields an
     * empty list until then.
     */
    private var centerReaderListCache: MutableList<Reader>? = null
    private var selectedPartner: Partner? = null

    private val tagChildren: MutableList<TagChild> = mutableListOf()

    private val classIds: MutableList<Long?> = mutableListOf()
    private val classModels: MutableList<ClassModel> = mutableListOf()

    val cachedCenterReaderList: List<Reader>
        get() = centerReaderListCache ?: listOf()

    val centerSelectedPartnerId: Long?
        get() = selectedPartner?.id
    val centerSelectedPartnerName: String?
        get() = selectedPartner?.name

    val classModelList: List<ClassModel>
        get() = classModels.toList()

    /**
     * The callback runs on Main and gets true when the tag is gone. On success the tag is also
     * removed from the local child. On failure a 404 counts as already deleted: the local tag is
     * removed and true is passed. If the callback returns false and the failure is not marked as
     * handled, a KApiException is thrown from the Main context.
     */
    suspend fun deleteTag(tagChildId: Long, tagId: Long, completed: (Boolean, TagChild?) -> Boolean) {
        when (val ret = repository.deleteTag(tagId)) {
            is ApiResult.Success -> {
                withContext(Dispatchers.Main){
                    val tagChild = findTagChildById(tagChildId)
                    tagChild?.deleteTag(tagId)
                    completed.invoke(true, tagChild)
                }
            }
            is ApiResult.Failure -> {
                withContext(Dispatchers.Main) {
                    val tagChild = findTagChildById(tagChildId)
                    if(ret.code == 404 && tagChild != null){
                        tagChild.deleteTag(tagId)
                    }
                    val completeResult = completed.invoke(ret.code == 404,  tagChild)
                    if(completeResult.not() && ret.isErrorHandle.not()) {
                        throw KApiException(ret)
                    }
                }
            }
        }
    }


    fun getClassIdsByEmployments(): List<Long> {
        val orgId = InfoManager.getCenterNo()
        val list = mutableListOf<Long>()
        for (employment: EmployMentModel in InfoManager.mEmploymentList) {
            if (!employment.isApproved) continue
            // Elvis binds tighter than !=, so employments with a null center_id are skipped, and
            // then those of any other center are skipped.
            if (orgId != employment.center_id ?: continue) continue
            // Duplicates are kept when several approved employments name the same class.
            list.add(employment.class_in_charge)
        }
        return list
    }

    /**
     * Emits New after replacing the cache contents when the reader ids differ, and Same otherwise.
     * A failure emits Fail, and unless it is marked as handled, flowOnFailure is then run on Main.
     */
    private suspend fun apiCenterReaderList(): Flow<CacheLoadingResult> = flow {
        val ret = repository.getCenterReaderList(InfoManager.getCenterNo())
        if (ret is ApiResult.Success) {
            val newReaderList = ret.body as List<Reader>?
            val sameList = isSameReaderList(newReaderList, centerReaderListCache)
            if (!sameList) {
                if(centerReaderListCache == null) {
                    centerReaderListCache = mutableListOf()
                }
                // The cache is cleared and refilled in place, so it stays the same list instance.
                // A null success body leaves it empty but non-null.
                centerReaderListCache!!.clear()
                if (newReaderList != null) {
                    centerReaderListCache!!.addAll(newReaderList)
                }
                emit(CacheLoadingResult.New)
            }else{
                emit(CacheLoadingResult.Same)
            }
        }
        if (ret is ApiResult.Failure) {
            emit(CacheLoadingResult.Fail)
            if (ret.isErrorHandle) {
                return@flow
            } else {
                withContext(Dispatchers.Main) {
                    ret.flowOnFailure()
                }
            }
        }
    }
    /**
     * Partners are compared by id only. A cached id 3 and a fetched id 3 with a new name give Same
     * and keep the old object. A null body against a cached partner counts as a change and clears
     * selectedPartner. Failures emit Fail without calling flowOnFailure.
     */
    private suspend fun apiCenterSelectedPartner(): Flow<CacheLoadingResult> = flow {
        val ret = repository.getCenterSelectedPartner(InfoManager.getCenterNo())
        if (ret is ApiResult.Success) {
            val newSelectedPartnerId = ret.body as Partner?
            val sameId = selectedPartner?.id == newSelectedPartnerId?.id
            if (!sameId) {
                selectedPartner = ret.body
                emit(CacheLoadingResult.New)
            }else{
                emit(CacheLoadingResult.Same)
            }
        }
        if (ret is ApiResult.Failure) {
            emit(CacheLoadingResult.Fail)
        }
    }

    fun getTagChild(tagChildId: Long): TagChild? {
        return findTagChildById(tagChildId)
    }

    /**
     * Read from remote config on every access.
     */
    val countMaxTag: Int
        get() = RemoteConfigManager.getInstance().getCountAttendanceChildTag()
    /**
     * Shares its preference key with setShownAttdManTagChildGuide. The setter is renamed for the
     * JVM to avoid clashing with that function.
     */
    var shownAttdManTagChildGuide: Boolean
        get() = pref.getBoolean("shownAttdManTagChildGuide", false)
        @JvmName("shownAttdManTagChildGuideSet") set(value) {
            pref.putBoolean("shownAttdManTagChildGuide", value)
        }

    /**
     * Recomputed on each access from the current tag children. Both views sort by name through
     * compareValues, which puts null names first.
     */
    val hasTagChildren: List<TagChild>
        get() = tagChildren.filter {tagChild -> tagChild.isRegistered }.sortedWith(HasTagChildNameComparator())
    val hasNoneTagChildren: List<TagChild>
        get() = tagChildren.filter {tagChild -> tagChild.isRegistered.not() }.sortedWith(NoneTagChildNameComparator())

    /**
     * Only unregistered children are checked.
     */
    fun hasCertifiedChild():Boolean {
        val chilren = hasNoneTagChildren
        return chilren.any { it.isCertified }
    }

    private fun findTagChildById(tagChildId: Long): TagChild? {
        return tagChildren.find {it.id == tagChildId}
    }

    /**
     * With no class ids, a single null id is stored and sent.
     */
    suspend fun getCenterTagChildren(b: Boolean?): List<TagChild> {
        if (classIds.size < 1) {
            classIds.add(null)
        }
        classIds.distinct()
        return getCenterTagChildren(classIds, b)
    }

    /**
     * Each per-class call overwrites the shared list, so after the loop it is rebuilt from the
     * combined result, deduplicated by id. For example, class 1 returning A,B and class 2
     * returning B,C leaves A,B,C. If any class fails or returns a null body, the loop stops and
     * the shared list ends up empty.
     */
    suspend fun getCenterTagChildren(classIds: List<Long?>, b: Boolean?): List<TagChild> {
        if (cacheIsDirty) {
            var error = false
            val tagChildren = mutableListOf<TagChild>()
            for (classId in classIds) {
                val classChildren = getCenterTagChildren(classId, b)
                if (classChildren == null) {
                    error = true
                    break
                }
                tagChildren.addAll(classChildren)
            }
            if(error){
                tagChildren.clear()
            }
            this.tagChildren.clear()
            if(tagChildren.isNotEmpty()) {
                this.tagChildren.addAll(tagChildren.distinctBy { it.id })
            }
        }
        // The local list is out of scope here, so this returns the stored field, including when
        // the cache is clean and nothing was loaded.
        return tagChildren
    }

    /**
     * On success the shared list is replaced by this class's children, deduplicated by id, but the
     * raw body is returned with any duplicates or a null. On failure, null is returned and the
     * shared list is left as it was.
     */
    suspend fun getCenterTagChildren(classId: Long?, b: Boolean?): List<TagChild>? {
        val ret = repository.getCenterTagChildren(InfoManager.getCenterNo(), classId, b)
        when (ret) {
            is ApiResult.Success -> {
                tagChildren.clear()
                val newList = ret.body as List<TagChild>?
                newList?.let {list->
                    val distinctList = list.distinctBy { it.id }
                    this.tagChildren.addAll(distinctList)
                }
                return ret.body
            }

            is ApiResult.Failure -> {
                return null
            }
        }
    }

    suspend fun insertTag(tagChildId: Long, newTag: Tag): ApiResult {
        return repository.insertTag(InfoManager.getCenterNo(), tagChildId, newTag)
    }

    suspend fun getTags(tagChildId: Long): ApiResult {
        return repository.getTags(InfoManager.getCenterNo(), tagChildId)
    }

    /**
     * When the cache is clean, the cached list (possibly null) is emitted once. Otherwise onStart
     * injects Cached, so collectors first get the current cache. They get it again after New,
     * nothing after Same, and null after Fail.
     */
    suspend fun getCenterReaderList(): Flow<List<Reader>?> = flow {
        if (cacheIsDirty.not()) {
           emit(centerReaderListCache)
           return@flow
        }else {

            apiCenterReaderList()
                .onStart {
                    emit(CacheLoadingResult.Cached)
                }
                .collect { result ->
                when (result) {
                    CacheLoadingResult.Cached -> {
                        emit(centerReaderListCache)
                    }
                    CacheLoadingResult.New -> {
                        emit(centerReaderListCache)
                    }
                    CacheLoadingResult.Fail-> {
                        emit(null)
                    }
                    else->{

                    }
                }
            }
        }
    }

    /**
     * Follows the same order as getCenterReaderList: the cached partner first, again on a change,
     * and null on failure.
     */
    suspend fun getCenterSelectedPartner(): Flow<Partner?> = flow {
        if (cacheIsDirty.not()) {
            emit(selectedPartner)
            return@flow
        }else {

            apiCenterSelectedPartner()
                .onStart {
                    emit(CacheLoadingResult.Cached)
                }
                .collect { result ->
                    when (result) {
                        CacheLoadingResult.Cached -> {
                            emit(selectedPartner)
                        }
                        CacheLoadingResult.New -> {
                            emit(selectedPartner)
                        }
                        CacheLoadingResult.Fail-> {
                            emit(null)
                        }
                        else->{

                        }
                    }
                }
        }
    }

    suspend fun getPartnerList(): ApiResult {
        return repository.getPartnerList(InfoManager.getMyNurseryCountry())
    }
    suspend fun insertCenterReader(reader: Reader): ApiResult {
        return repository.insertCenterReader(InfoManager.getCenterNo(), reader)
    }
    suspend fun updateCenterPartner(partnerId: Long): ApiResult {
        return repository.updateCenterPartner(InfoManager.getCenterNo(), Partner(partnerId))
    }
    /**
     * -1L is sent as the partner id when no partner has been loaded yet.
     */
    suspend fun insertCenterReader(name: String, mac: String): ApiResult {
        return repository.insertCenterReader(InfoManager.getCenterNo(), Reader(
                name,
                mac,
                if (selectedPartner != null) selectedPartner!!.id else -1L
            )
        )
    }

    suspend fun deleteCenterReader(readerId: Long): ApiResult {
        return repository.deleteCenterReader(readerId)
    }
    fun setCacheIsDirty(b: Boolean) {
        this.cacheIsDirty = b
    }
    /**
     * Compares only reader ids, pairwise in order, so [1,2] against [2,1] is a change. Two null
     * lists are the same, and a single null is a change. Two empty lists reach the else branch and
     * count as the same.
     */
    private fun isSameReaderList(newReaders: List<Reader>?, oldReaders: List<Reader>?):Boolean {
        if (newReaders != null && oldReaders != null) {
            if (newReaders.size != oldReaders.size) {
                return false
            }
            val pairs = newReaders.zip(oldReaders)
            return if (pairs.any()) {
                pairs.all { (newReader, oldReader) ->
                    newReader.id == oldReader.id
                }
            }else{
                true
            }
        }
        if(newReaders != null || oldReaders != null){
            return false
        }
        return true
    }

    /**
     * Writes the same key that the shownAttdManTagChildGuide setter writes.
     */
    fun setShownAttdManTagChildGuide(b: Boolean) {
        pref.putBoolean("shownAttdManTagChildGuide", b).apply()
    }

    /**
     * Orders by name, with null names first. NoneTagChildNameComparator orders the same way.
     */
    private class HasTagChildNameComparator : Comparator<TagChild> {
        override fun compare(o1: TagChild?, o2: TagChild?): Int {
            return compareValues(o1?.name, o2?.name)
        }
    }


    /**
     * For teachers, only the classes they are in charge of through approved employments at this
     * center are kept, and their ids become the class ids. A teacher with none keeps no classes.
     * Other users keep every class, but their class ids stay empty. In both empty cases the
     * parameterless getCenterTagChildren then sends a single null id.
     */
    fun initClassIds() {
        classModels.clear()
        this.classIds.clear()
        val classModels = InfoManager.mNewClassList.toTypedArray()
        if (InfoManager.amITeacher()) {
            val classIds = getClassIdsByEmployments()
            if (classIds.isNotEmpty()) {
                classModels.forEach { classModel ->
                    if (classIds.contains(classModel?.id)) {
                        this.classModels.add(classModel)
                    }
                }
            }
            this.classIds.addAll(this.classModels.map { it.id })
        }else{
            this.classModels.addAll(classModels)
        }
    }

    private class NoneTagChildNameComparator : Comparator<TagChild> {
        override fun compare(o1: TagChild?, o2: TagChild?): Int {
            return compareValues(o1?.name, o2?.name)
        }
    }
    /**
     * Cached is never emitted by the private API flows; only onStart adds it, as the first value.
     * Same produces no downstream emission.
     */
    enum class CacheLoadingResult {
        Fail, Cached, Same, New
    }
}
