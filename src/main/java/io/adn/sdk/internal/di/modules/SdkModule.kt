package io.adn.sdk.internal.di.modules

/**
 * The whole dependency graph: every module's members under one type.
 */
internal interface SdkModule :
    ProviderModule,
    NetworkModule,
    DataSourceModule,
    ServicesModule,
    MediaModule,
    AdLoaderModule,
    RepositoryModule,
    AnalyticsModule,
    UseCaseModule,
    ViewModelModule,
    AdFactoryModule
