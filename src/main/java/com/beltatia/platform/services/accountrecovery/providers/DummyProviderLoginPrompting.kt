package com.beltatia.platform.services.accountrecovery.providers

/**
 * Shows a login prompt for a dummy provider and reports what the player chose: [present]'s `onConfirm`
 * receives a token and the entered e-mail, `onCancel` is called when the login is canceled.
 */
public interface DummyProviderLoginPrompting {

    /**
     * In DummyProviderLoginPrompt, at most one of the two callbacks runs per call, on the main
     * thread.
     */
    public fun present(
        providerName: String,
        onConfirm: (token: String, email: String) -> Unit,
        onCancel: () -> Unit,
    )
}
