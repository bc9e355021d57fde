package androidx.databinding;

/**
 * Merged mapper that DataBindingUtil instantiates; it holds the app's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new cn.talsatec.english.DataBinderMapperImpl());
    }
}
