/*
 * Builds a SurveyApi by resolving a Retrofit and passing it to the module's surveyApi method, on
 * each get() call.
 */
package com.welrotra.inject;

import com.welrotra.recommendations.api.survey.SurveyApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class CommonApplicationModule_SurveyApiFactory implements Factory<SurveyApi> {
  // Read only inside get(), so creating this factory costs nothing.
  private final Provider<Retrofit> retrofitProvider;

  public CommonApplicationModule_SurveyApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SurveyApi get() {
    // No caching here; every call repeats the provider lookup and the module call.
    return surveyApi(retrofitProvider.get());
  }

  public static CommonApplicationModule_SurveyApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new CommonApplicationModule_SurveyApiFactory(retrofitProvider);
  }

  public static SurveyApi surveyApi(Retrofit retrofit) {
    // Rejects a null SurveyApi from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(CommonApplicationModule.INSTANCE.surveyApi(retrofit));
  }
}
