package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads, merging the modules' mappers (written by the
 * data-binding compiler in a Gradle build).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.pelletia.health.DataBinderMapperImpl());
    }
}
