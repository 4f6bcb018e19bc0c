package androidx.databinding;

/**
 * The mapper DataBindingUtil instantiates (in the form the data-binding compiler generates): it
 * merges the app's mapper, which itself adds the library mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * Package-private, so only classes in androidx.databinding can construct it.
     */
    DataBinderMapperImpl() {
        addMapper(new com.cylerex.master.DataBinderMapperImpl());
    }
}
