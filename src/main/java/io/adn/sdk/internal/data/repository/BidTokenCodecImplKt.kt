/*
 * Holds the key text that BidTokenCodecImpl hands to the encryptor as its public key.
 */
package io.adn.sdk.internal.data.repository

/**
 * The literal \n breaks are part of the string and it is passed to EncryptorDataSource.encrypt as
 * written.
 */
internal const val publicKey = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA6qYspD0W4na9k1CddYXk\n6C90D+PIL03FoPTfQlwl8jNnZpT+VCx0QqGlA/CLgKNiKCIa4jK46lmVMg1HtOQC\nd/Lf0+gnBtTGhxhhSDIOWFePP+vsSREQyQpXbIHNJqUsNNV89LTxLuNHkhHcaK5z\nKM3OvJsOyi4Os4u13RWwEJM64BFUx4qdt7tgXGiZOgvyjujG8ADQPXgwdvDRnT+A\nm2ZLk42oxUSQ0yoXIWY24N4yBd22PozFJ0IyQMkVTuzrO9XXlSzDVtyGWg1SJNvx\n8jI/OTCD9R4XZf11Hary96EpZ2X4ZSJfysjzk+35GsMY7QLIaUaXh7UPw6ZPo7QS\n0wIDAQAB"
