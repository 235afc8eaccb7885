package io.adn.sdk.internal.domain.error

import io.adn.sdk.publisher.AdnAdError

/**
 * code is the number publishers see through InternalError, and value is the diagnostic string.
 * Codes are roughly grouped by hundreds (setup, request, VAST, network, rendering, OMID) and must
 * stay unique.
 */
enum class AdError(
    val code: Int,
    val value: String,
) {
    // SDK 생명주기 & 설정 (Setup)
    SdkNotInit(1, "SDK_NOT_INIT"), // SDK 가 초기화되지 않았음
    SdkInitError(2, "SDK_INIT_ERROR"), // SDK 초기화 과정에서 오류 발생
    InitApiCallFailure(3, "INIT_CONFIG_FAILURE"), // 초기화를 위한 초기화 API 호출 실패

    // 광고 요청 및 파싱 (Ad Request & Parsing)
    LoadTimeout(101, "LOAD_TIMEOUT"), // 광고 요청에 대한 타임아웃 발생
    BadRequest(102, "BAD_REQUEST"), // 잘못된 광고 요청
    ParseResponseError(103, "PARSE_RESPONSE_ERROR"), // 응답 파싱 오류
    VastXmlParsingError(202, "VAST_XML_PARSING_ERROR"), // VAST XML 파싱 오류

    NoCreativesError(104, "NO_CREATIVES_ERROR"), // creatives 항목이 없는 경우
    NoImpressionTrackersError(105, "NO_IMPRESSION_TRACKERS_ERROR"), // impression tracker 가 없는 경우
    NoClickTrackingError(106, "NO_CLICK_TRACKING"), // click tracker 가 없는 경우

    // 에셋 관리 (Asset Management)
    AssetDownloadError(107, "ASSET_DOWNLOAD_ERROR"), // 에셋 다운로드 실패
    AssetNotReady(108, "ASSET_NOT_READY"), // 에셋 사용 가능한 상태가 아님
    AssetPreloadError(109, "ASSET_PRELOAD_ERROR"), // 에셋 프리로딩 에러
    AssetCacheError(110, "ASSET_SAVING_ERROR"), // 에셋 파일 캐시 저장 오류
    NoCompanionCreativesError(111, "NO_COMPANION_CREATIVES_ERROR"), // companion 항목이 없는 경우

    // 미디어 유형 처리 및 VAST 특정 에러 (Media Type & VAST Specific)
    VastLinearNotSupportedMediaError(204, "VAST_LINEAR_NOT_SUPPORTED_MEDIA_ERROR"), // Vast 렌더링에 지원되지 않는 미디어 파일 타입
    VastWrapperXmlLoadError(206, "VAST_WRAPPER_XML_LOAD_ERROR"), // Wrapper XML 을 읽을 수 없음
    VastWrapperError(207, "VAST_WRAPPER_ERROR"), // Wrapper 를 처리할 수 없음
    VastWrapperLimitError(208, "VAST_WRAPPER_LIMIT_ERROR"), // Wrapper 제한 초과
    VastWrapperNoAdsError(209, "VAST_WRAPPER_NO_ADS_ERROR"), // Wrapper 응답내에 ads 가 없음

    // 네트워크 및 변환 에러 (Network & Proto Conversion)
    WebviewLoadError(301, "WEBVIEW_LOAD_ERROR"), // 웹뷰 로드 실패
    HttpRequestError(302, "HTTP_REQUEST_ERROR"), // HTTP 요청 및 응답 실패
    NoFillError(303, "NO_FILL_ERROR"), // 채워진 광고 없음
    ProtoFieldConversionError(304, "PROTO_FIELD_CONVERSION_ERROR"), // Protobuf 필드 변환 실패
    TrackerSendError(305, "TRACKER_SEND_FAILURE"), // 트래커 전송 실패
    TokenEncryptError(307, "TOKEN_ENCRYPT_ERROR"), // 토큰 암호화 에러
    PublisherSignalsParseError(308, "PUBLISHER_SIGNALS_PARSE_ERROR"), // Publisher signal 파싱 실패

    // 공통 광고 렌더링 (Common Ad Rendering)
    AssetRenderingError(403, "ASSET_RENDERING_ERROR"), // 단일 에셋 렌더링 실패
    AdRenderingError(404, "AD_ALL_ASSET_RENDERING_ERROR"), // 모든 에셋 렌더링 실패

    // OMID
    OmidVerificationScriptLoadError(501, "VERIFICATION_SCRIPT_LOAD_ERROR"),
    OmidConfigurationFailure(502, "CONFIGURATION_FAILURE"),
    OmidContextFailure(503, "CONTEXT_FAILURE"),
    OmidSessionFailure(504, "SESSION_FAILURE"),
    OmidAdEventFailure(505, "AD_EVENT_FAILURE"),
    OmidMediaEventFailure(506, "MEDIA_EVENT_FAILURE"),

    // default
    UnknownError(-1, "UNKNOWN_ERROR"), // 알 수 없는 에러
    /**
     * The semicolon ends the entry list and is required because functions follow.
     */
    ;

    /**
     * This returns value, not the enum name, and the two can differ: AssetCacheError yields
     * "ASSET_SAVING_ERROR".
     */
    fun toDiagnosticError(): String = value

    /**
     * Only these six have a dedicated public error. Every other entry, including UnknownError,
     * becomes InternalError carrying its code, so VastWrapperLimitError gives InternalError(208).
     */
    fun toExternalError(): AdnAdError =
        when (this) {
            SdkNotInit -> AdnAdError.SdkNotInitialized
            SdkInitError -> AdnAdError.SdkInitFailure
            LoadTimeout -> AdnAdError.Timeout
            NoFillError -> AdnAdError.NoFill
            HttpRequestError -> AdnAdError.ServerError
            BadRequest -> AdnAdError.BadRequest
            else -> AdnAdError.InternalError(code)
        }
}
