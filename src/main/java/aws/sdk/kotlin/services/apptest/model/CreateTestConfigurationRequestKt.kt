@file:JvmName("CreateTestConfigurationRequestKt")

package aws.sdk.kotlin.services.apptest.model

// Companion of ServiceSettings used by the request builder's DSL
internal val awsSdkKotlinServicesApptestModelServiceSettingsDslBuilderRef = ServiceSettings
