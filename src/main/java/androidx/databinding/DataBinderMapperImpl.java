package androidx.databinding;

/**
 * The data binding compiler's entry mapper for this app, which DataBindingUtil loads: it hands
 * every lookup to the app module's mapper (and through it to its dependencies).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.welrotra.DataBinderMapperImpl());
    }
}
