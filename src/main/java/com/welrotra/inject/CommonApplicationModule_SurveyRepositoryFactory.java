/*
 * Assembles a SurveyRepository from three inputs, a SurveyApi, a PreferenceStore and a
 * ContentStore, each taken from its own provider only when get() runs. They reach the module's
 * surveyRepository method in that order, and the returned repository is null-checked before use.
 * Because nothing is cached here, every get() call resolves all three inputs again and yields
 * whatever the module builds from them.
 */
package com.welrotra.inject;

import com.welrotra.libraries.preferencestore.PreferenceStore;
import com.welrotra.recommendations.api.survey.SurveyApi;
import com.welrotra.recommendations.api.survey.SurveyRepository;
import com.welrotra.store.ContentStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class CommonApplicationModule_SurveyRepositoryFactory implements Factory<SurveyRepository> {
  // First input; its provider is the first one called in get().
  private final Provider<SurveyApi> surveyApiProvider;

  private final Provider<PreferenceStore> preferenceStoreProvider;

  private final Provider<ContentStore> contentStoreProvider;

  // Stores the three providers in order; the constructor does nothing else, so a bad provider only
  // shows up when get() runs.
  public CommonApplicationModule_SurveyRepositoryFactory(Provider<SurveyApi> surveyApiProvider, Provider<PreferenceStore> preferenceStoreProvider, Provider<ContentStore> contentStoreProvider) {
    this.surveyApiProvider = surveyApiProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.contentStoreProvider = contentStoreProvider;
  }

  @Override
  public SurveyRepository get() {
    // Arguments are evaluated left to right: SurveyApi, then PreferenceStore, then ContentStore,
    // and if one provider throws, the later ones are not called.
    return surveyRepository(surveyApiProvider.get(), preferenceStoreProvider.get(), contentStoreProvider.get());
  }

  public static CommonApplicationModule_SurveyRepositoryFactory create(Provider<SurveyApi> surveyApiProvider, Provider<PreferenceStore> preferenceStoreProvider, Provider<ContentStore> contentStoreProvider) {
    return new CommonApplicationModule_SurveyRepositoryFactory(surveyApiProvider, preferenceStoreProvider, contentStoreProvider);
  }

  public static SurveyRepository surveyRepository(SurveyApi surveyApi, PreferenceStore preferenceStore, ContentStore contentStore) {
    // A null repository from the module causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(CommonApplicationModule.INSTANCE.surveyRepository(surveyApi, preferenceStore, contentStore));
  }
}
