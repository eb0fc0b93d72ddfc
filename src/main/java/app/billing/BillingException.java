package app.billing;

public final class BillingException extends RuntimeException {

	// Neither argument is kept; the int argument has no effect.
	public BillingException(Integer responseCode, int __ignored) {
	}
	/**
	 * The response code is neither stored nor put in a message.
	 */
	public BillingException(Integer responseCode) {
	}
}
