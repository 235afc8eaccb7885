package com.brirarix.libs.ads.core.domain.policies

/** The answer of a policy: ShowAdPolicySuccess or ShowAdPolicyReject. */
interface ShowAdPolicyResult
