/*
 * Connects to the Play Billing library, loads product details and turns owned purchases into
 * stored flags. initBillingClient must run first: it builds the client with this object as both
 * purchase listener and connection listener, and connect then starts the connection. When setup
 * succeeds, onBillingSetupFinished queries in-app and subscription details and the current in-app
 * purchases, while purchases made through the store sheet arrive in onPurchasesUpdated.
 * processPurchases checks each purchase's RSA signature, writes a "tsItem_" preference per matched
 * Product, posts the verified list to the view model and consumes the purchases. Failed results go
 * through handleResult, which may post a state, reconnect or re-query.
 */
package app.billing2;

import com.android.billingclient.api.ConsumeParams;

import app.listeners.ConsumeListener;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import app.billing.BillingViewModel;
import app.billing.StateUpdateAction;
import app.lambdas.ActionLambda;
import app.purchases.Product;
import app.purchases.Settings;
import com.android.billingclient.api.QueryPurchasesParams;
import app.story.processing.EndIconHost;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.PendingPurchasesParams;

import com.android.billingclient.api.PurchasesUpdatedListener;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.json.JSONObject;

/**
 * Acts as the client's listener for both purchase updates and connection state, so library
 * callbacks land in onPurchasesUpdated, onBillingSetupFinished and onBillingServiceDisconnected.
 */
public final class BillingManager implements PurchasesUpdatedListener, BillingClientStateListener {
	/**
	 * Receives state updates and purchase lists on the main thread; may be null, in which case
	 * every UI step is skipped and only the billing work goes on.
	 */
	public BillingViewModel activity;
	public final Application application;
	/**
	 * Null until initBillingClient runs; connect, both queries, launchBillingFlow and consuming
	 * all need it set and do not reach the client without it.
	 */
	public BillingClient billingClient;
	/**
	 * Holds the preferences where processPurchases writes one boolean per owned Product.
	 */
	public final Settings settings;

	public BillingManager(Application application, Settings settings) {
		this.application = application;
		this.settings = settings;
	}

	/**
	 * Starts a connection only when the client is not ready yet, so repeated calls while connected
	 * do nothing; the outcome comes back through onBillingSetupFinished or
	 * onBillingServiceDisconnected.
	 */
	public final void connect() {
		v8.a_2.a();
		BillingClient client = this.billingClient;
		if (client == null) {
			m7.h.k("playStoreBillingClient");
			throw null;
		}
		if (client.isReady()) {
			return;
		}
		BillingClient currentClient = this.billingClient;
		if (currentClient != null) {
			currentClient.startConnection(this);
		} else {
			m7.h.k("playStoreBillingClient");
			throw null;
		}
	}

	@Override
	public final void onBillingServiceDisconnected() {
		v8.a_2.a();
		// Reconnects when the service drops; connect starts a new connection unless the client
		// already reports ready.
		connect();
	}

	/**
	 * Maps a billing response code to a reaction: most codes do nothing further, codes 2, 3 and 5
	 * post a state update to the view model, and -1 and 7 start new billing work.
	 */
	public final void handleResult(BillingResult result) {
		switch (result.getResponseCode()) {
			case -3:
				v8.a_2.a();
				return;
			case -2:
				v8.a_2.a();
				return;
			// SERVICE_DISCONNECTED posts a state update if a view model is attached, then
			// reconnects whether or not one is.
			case -1: {
				BillingViewModel viewModel = this.activity;
				if (viewModel != null) {
					BillingViewModel.runOnMainThread(new StateUpdateAction(viewModel, 2131951658));
				}
				connect();
				return;
			}
			case 0:
				v8.a_2.a();
				return;
			case 1:
				v8.a_2.a();
				return;
			case 2: {
				v8.a_2.a();
				BillingViewModel viewModel = this.activity;
				if (viewModel != null) {
					BillingViewModel.runOnMainThread(new StateUpdateAction(viewModel, 2131951659));
					return;
				}
				return;
			}
			// BILLING_UNAVAILABLE and DEVELOPER_ERROR (case 5) post the same state id.
			case 3: {
				v8.a_2.a();
				BillingViewModel viewModel = this.activity;
				if (viewModel == null) {
					return;
				}
				BillingViewModel.runOnMainThread(new StateUpdateAction(viewModel, 2131951660));
				return;
			}
			case 4:
				v8.a_2.a();
				return;
			case 5: {
				v8.a_2.a();
				BillingViewModel viewModel = this.activity;
				if (viewModel == null) {
					return;
				}
				BillingViewModel.runOnMainThread(new StateUpdateAction(viewModel, 2131951660));
				return;
			}
			case 6:
				v8.a_2.a();
				return;
			// ITEM_ALREADY_OWNED re-reads owned purchases so the stored flags catch up with what
			// the store already holds.
			case 7:
				v8.a_2.a();
				queryPurchases();
				return;
			case 8:
				v8.a_2.a();
				return;
			default:
				v8.a_2.a();
				return;
		}
	}

	public final void onBillingSetupFinished(BillingResult billingResult) {
		m7.h.f(billingResult, "billingResult");
		// On OK, loads details for both product types and then owned in-app purchases; each
		// details query throws IllegalArgumentException if its id list is empty.
		if (billingResult.getResponseCode() == 0) {
			v8.a_2.a();
			queryProductDetails("inapp", ProductIds.inApp);
			queryProductDetails("subs", ProductIds.subs);
			queryPurchases();
			return;
		}
		v8.a_2.a();
		handleResult(billingResult);
	}

	/**
	 * Called by the library for purchases made through launchBillingFlow; the list is copied into
	 * a set before processing.
	 */
	public final void onPurchasesUpdated(BillingResult billingResult, List purchases) {
		m7.h.f(billingResult, "billingResult");
		v8.a_2.a();
		if (billingResult.getResponseCode() == 0) {
			// An OK result with a null list stops here without touching any stored flag.
			if (purchases != null) {
				processPurchases(new HashSet<Purchase>(purchases));
				return;
			}
			return;
		}
		handleResult(billingResult);
	}

	/**
	 * Keeps only verified purchases, then grants, reports and consumes them; checked exceptions
	 * raised along the way leave through rethrow as they are, without being wrapped.
	 */
	public final void processPurchases(Set<Purchase> purchases) {
		Settings settings;
		Product product;
		try {
			v8.a_2.a();
			HashSet verifiedPurchases = new HashSet(purchases.size());
			purchases.toString();
			v8.a_2.a();
			for (Purchase purchase : purchases) {
				// Pending purchases are neither verified nor granted.
				if (purchase.getPurchaseState() != Purchase.PurchaseState.PENDING) {
					String originalJson = purchase.getOriginalJson();
					m7.h.e(originalJson, "getOriginalJson(...)");
					String signatureText = purchase.getSignature();
					m7.h.e(signatureText, "getSignature(...)");
					// Only purchases whose signature matches the app's public key are kept
					if (!TextUtils.isEmpty(originalJson) && !TextUtils.isEmpty("YOUR_BASE64_ENCODED_PUBLIC_KEY")) {
						if (!TextUtils.isEmpty(signatureText)) {
							try {
								// The key is decoded from Base64 with default flags as an X.509
								// key; a key that fails to parse ends the whole batch with an
								// IOException, not just this purchase.
								byte[] keyBytes = Base64.decode("YOUR_BASE64_ENCODED_PUBLIC_KEY", 0);
								KeyFactory keyFactory = KeyFactory.getInstance("RSA");
								PublicKey publicKey = keyFactory.generatePublic(new X509EncodedKeySpec(keyBytes));
								m7.h.e(publicKey, "generatePublic(...)");
								try {
									// Malformed Base64 in the signature throws
									// IllegalArgumentException, which rejects only this purchase.
									byte[] signatureBytes = Base64.decode(signatureText, 0);
									try {
										// Checks a SHA1-with-RSA signature over the exact UTF-8
										// bytes of the original JSON, so any change to that text
										// makes verify return false.
										Signature signature = Signature.getInstance("SHA1withRSA");
										signature.initVerify(publicKey);
										byte[] bytes = originalJson.getBytes(java.nio.charset.StandardCharsets.UTF_8);
										m7.h.e(bytes, "getBytes(...)");
										signature.update(bytes);
										if (signature.verify(signatureBytes)) {
											verifiedPurchases.add(purchase);
										} else {
											v8.a_2.b();
										}
									} catch (NoSuchAlgorithmException e) {
										// A missing algorithm stops processing of the batch
										// instead of rejecting a single purchase.
										throw new RuntimeException(e);
									} catch (InvalidKeyException | SignatureException e) {
										v8.a_2.b();
									}
								} catch (IllegalArgumentException e2) {
									v8.a_2.b();
								}
							} catch (NoSuchAlgorithmException e3) {
								throw new RuntimeException(e3);
							} catch (InvalidKeySpecException e4) {
								String message = "Invalid key specification: " + e4;
								v8.a_2.b();
								throw new IOException(message);
							}
						} else {
							v8.a_2.b();
						}
					} else {
						v8.a_2.b();
					}
				} else if (purchase.getPurchaseState() == Purchase.PurchaseState.PENDING) {
					Objects.toString(purchase.getProducts().get(0));
					v8.a_2.a();
				}
			}
			ArrayList otherPurchases = new ArrayList();
			ArrayList consumablePurchases = new ArrayList();
			// Every verified purchase is queued here for consumption further down.
			for (Object obj : verifiedPurchases) {
				Purchase purchase = (Purchase) obj;
				String productId = purchase.getProducts().get(0);
				ProductIds.known.contains(productId);
				consumablePurchases.add(obj);
			}
			otherPurchases.toString();
			v8.a_2.a();
			consumablePurchases.toString();
			v8.a_2.a();
			// Grants each verified purchase by matching its first product id against each
			// Product's sku; ids with no matching Product are skipped, and further ids in a
			// multi-product purchase are never read.
			Purchase[] purchaseArray = (Purchase[]) verifiedPurchases.toArray(new Purchase[0]);
			int count = purchaseArray.length;
			int index = 0;
			boolean hasProSubscription = false;
			while (true) {
				settings = this.settings;
				if (index >= count) {
					break;
				}
				Purchase purchase = purchaseArray[index];
				Product[] values = Product.values();
				int length = values.length;
				int i = 0;
				while (true) {
					if (i >= length) {
						product = null;
						break;
					}
					product = values[i];
					if (m7.h.a(product.getSku(), purchase.getProducts().get(0))) {
						break;
					} else {
						i++;
					}
				}
				if (product != null) {
					settings.preferences.edit().putBoolean("tsItem_" + product.name(), true).apply();
				}
				if (m7.h.a(purchase.getProducts().get(0), Product.ProSubscription.getSku())) {
					hasProSubscription = true;
				}
				index++;
			}
			// The pro flag is cleared whenever this batch lacks the pro subscription: a batch
			// holding one verified in-app purchase sets that item's flag true and the
			// ProSubscription flag false, while other flags are only ever set true in this method.
			if (!hasProSubscription) {
				Product proSubscription = Product.ProSubscription;
				m7.h.f(proSubscription, "item");
				settings.preferences.edit().putBoolean("tsItem_" + proSubscription.name(), false).apply();
			}
			// The view model gets the verified purchases as a fixed-size list backed by the array,
			// posted to the main thread.
			BillingViewModel billingViewModel = this.activity;
			if (billingViewModel != null) {
				List purchaseList = java.util.Arrays.asList(purchaseArray);
				BillingViewModel.runOnMainThread(new ActionLambda(billingViewModel, 4, purchaseList));
			}
			// Each verified purchase is consumed asynchronously; a null token stops the loop with
			// IllegalArgumentException, leaving the remaining purchases unconsumed.
			Iterator iterator = consumablePurchases.iterator();
			while (iterator.hasNext()) {
				Purchase purchase = (Purchase) iterator.next();
				String purchaseToken = purchase.getPurchaseToken();
				if (purchaseToken == null) {
					throw new IllegalArgumentException("Purchase token must be set");
				}
				ConsumeParams requestParams = ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build();
				BillingClient client = this.billingClient;
				if (client == null) {
					m7.h.k("playStoreBillingClient");
					throw null;
				}
				client.consumeAsync(requestParams, new ConsumeListener(this, 6, purchase));
			}
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}

	/**
	 * Builds one product entry per id, all with the same productType, and requests their details
	 * asynchronously, with results going to the EndIconHost callback.
	 */
	public final void queryProductDetails(String productType, List<String> productIds) {
		ArrayList products = new ArrayList(productIds.size());
		for (String productId : productIds) {
			QueryProductDetailsParams.Product.Builder productBuilder = QueryProductDetailsParams.Product.newBuilder();
			productBuilder.setProductId(productId);
			productBuilder.setProductType(productType);
			// A "first_party" type or a null id aborts the whole query before any request is sent.
			if ("first_party".equals(productType)) {
				throw new IllegalArgumentException("Serialized doc id must be provided for first party products.");
			}
			if (productId == null) {
				throw new IllegalArgumentException("Product id must be provided.");
			}
			products.add(productBuilder.build());
		}
		QueryProductDetailsParams.Builder typedDelegate = QueryProductDetailsParams.newBuilder();
		// An empty id list throws here, so callers must pass at least one id.
		if (products.isEmpty()) {
			throw new IllegalArgumentException("Product list cannot be empty.");
		}
		HashSet productTypes = new HashSet();
		Iterator iterator = products.iterator();
		while (iterator.hasNext()) {
			iterator.next();
			if (!"play_pass_subs".equals(productType)) {
				productTypes.add(productType);
			}
		}
		if (productTypes.size() > 1) {
			throw new IllegalArgumentException("All products should be of the same product type.");
		}
		typedDelegate.setProductList(products);
		if (products == null) {
			throw new IllegalArgumentException("Product list must be set to a non empty list.");
		}
		QueryProductDetailsParams paramsBuilder = typedDelegate.build();
		v8.a_2.a();
		BillingClient client = this.billingClient;
		if (client != null) {
			client.queryProductDetailsAsync(paramsBuilder, new EndIconHost(26, this));
		} else {
			m7.h.k("playStoreBillingClient");
			throw null;
		}
	}

	/**
	 * Opens the store's purchase sheet for the product (PurchaseFragment, on a PurchaseLaunchEvent);
	 * the purchase arrives in onPurchasesUpdated. A subscription is bought through its first offer.
	 */
	public final void launchBillingFlow(Activity activity, ProductDetails productDetails) {
		m7.h.f(activity, "activity");
		m7.h.f(productDetails, "productDetails");
		BillingFlowParams.ProductDetailsParams.Builder paramsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails);
		List<ProductDetails.SubscriptionOfferDetails> offers = productDetails.getSubscriptionOfferDetails();
		// Only subscription products carry offer details, so one-time products launch with no
		// offer token.
		if (offers != null && !offers.isEmpty()) {
			paramsBuilder.setOfferToken(offers.get(0).getOfferToken());
		}
		BillingFlowParams flowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(java.util.Collections.singletonList(paramsBuilder.build())).build();
		BillingClient client = this.billingClient;
		if (client == null) {
			m7.h.k("playStoreBillingClient");
			throw null;
		}
		BillingResult result = client.launchBillingFlow(activity, flowParams);
		// A nonzero code from the launch, e.g. ITEM_ALREADY_OWNED (7), goes to handleResult, which
		// for 7 re-queries purchases; a successful purchase reports later through
		// onPurchasesUpdated.
		if (result.getResponseCode() != 0) {
			handleResult(result);
		}
	}

	/**
	 * Asks only for owned in-app purchases, so subscriptions are not returned by this query; the
	 * new empty set is handed to PurchasesListener together with this manager.
	 */
	public final void queryPurchases() {
		v8.a_2.a();
		Set<Purchase> purchases = new HashSet<>();
		BillingClient client = this.billingClient;
		if (client == null) {
			m7.h.k("playStoreBillingClient");
			throw null;
		}
		QueryPurchasesParams purchasesQuery = QueryPurchasesParams.newBuilder().setProductType("inapp").build();
		PurchasesListener purchasesListener = new PurchasesListener(this, purchases, 0);
		client.queryPurchasesAsync(purchasesQuery, purchasesListener);
	}

	/**
	 * Must run once before any other billing call: it builds the client with pending one-time
	 * purchases enabled and this object as the purchase listener, stores it, then connects.
	 */
	public final void initBillingClient() {
		BillingClient client;
		v8.a_2.a();
		Context applicationContext = application.getApplicationContext();
		BillingClient.Builder builder = BillingClient.newBuilder(applicationContext);
		builder.enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build());
		builder.setListener(this);
		if (applicationContext == null) {
			throw new IllegalArgumentException("Please provide a valid Context.");
		}
		client = builder.build();
		this.billingClient = client;
		connect();
	}

	// Rethrows checked exceptions without declaring them
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
