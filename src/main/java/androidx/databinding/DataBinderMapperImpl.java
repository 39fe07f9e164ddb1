package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates (written by the data-binding compiler in a normal build).
 * It joins the app's mapper, com.dradalia.talsaro.DataBinderMapperImpl, by name: the runtime loads
 * it on the first lookup, as it does a feature module's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.dradalia.talsaro");
    }
}
