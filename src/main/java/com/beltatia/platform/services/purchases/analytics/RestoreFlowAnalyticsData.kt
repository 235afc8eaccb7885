/*
 * Gathers the values reported for one restore flow and turns them into string pairs for analytics
 * events. Each instance keeps one flow id, random unless passed in, so the events of a flow can be
 * linked; setData fills the completion fields in one call, and until then toMap yields only the
 * flow id.
 */
package com.beltatia.platform.services.purchases.analytics

import com.beltatia.platform.api.purchases.ReceiptType
import java.util.UUID

/**
 * Restore Flow event flow id to associate different events from the start of the restore flow until the end.
 */
class RestoreFlowAnalyticsData(
	private val purchasesFlowId: String = UUID.randomUUID().toString(),
	private val purchaseLocation: String = ""
) {
	//Begin flow required data
	private var sku: String? = null
	private var localCurrency: String? = null
	
	//Completed flow specific data
	private var transactionId: String? = null
	private var transactionDate: String? = null
	private var receiptType: String? = null
	private var eventsFlowRetryCount: String? = null
	private var isAlreadyOwned: String? = null
	
	/**
	 * Stores every value as text so toMap can emit it without conversion.
	 */
	fun setData(sku: String, localCurrency: String, transactionId: String, transactionDate: Long, receiptType: ReceiptType, eventsFlowRetryCount: Int, isAlreadyOwned: Boolean) {
		this.sku = sku
		this.localCurrency = localCurrency
		this.transactionId = transactionId
		this.transactionDate = transactionDate.toString()
		this.eventsFlowRetryCount = eventsFlowRetryCount.toString()
		this.receiptType = receiptType.toString()
		this.isAlreadyOwned = isAlreadyOwned.toString()
	}
	
	fun toMap(): Map<String, String> {
		// A null sku means setData was never called; since setData sets every field together, the
		// !! casts below hold otherwise.
		return if (sku == null) {
			mapOf("purchasesFlowId" to purchasesFlowId)
		} else {
			mapOf(
				"purchasesFlowId" to purchasesFlowId,
				"sku" to sku!!,
				"localCurrency" to localCurrency!!,
				"transactionId" to transactionId!!,
				"transactionDate" to transactionDate!!,
				"receiptType" to receiptType!!,
				"eventsFlowRetryCount" to eventsFlowRetryCount!!,
				"isAlreadyOwned" to isAlreadyOwned!!,
				"purchaseLocation" to purchaseLocation
			)
		}
	}
}
