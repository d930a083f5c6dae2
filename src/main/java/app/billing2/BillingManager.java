package app.billing2;

import app.requests.RequestParams;

import app.listeners.ConsumeListener;

import S1.e_2;
import S1.k_2;
import S1.m_2;
import S1.x_2;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import app.billing.BillingViewModel;
import app.billing.StateUpdateAction;
import app.lambdas.ProductsUpdateAction;
import app.purchases.Product;
import app.purchases.Settings;
import app.queries.PurchasesQuery;
import app.story.processing.EndIconHost;
import app.storage.TypedDelegate;
import app.style.RuntimeFactory;

import com.google.android.gms.internal.play_billing.E_2;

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

public final class BillingManager {
	public BillingViewModel activity;
	public final Application application;
	public S1.b_2 billingClient;
	public final Settings settings;

	public BillingManager(Application application, Settings settings) {
		this.application = application;
		this.settings = settings;
	}

	public final void connect() {
		v8.a_2.a();
		S1.b_2 client = this.billingClient;
		if (client == null) {
			m7.h.k("playStoreBillingClient");
			throw null;
		}
		if (client.c()) {
			return;
		}
		S1.b_2 currentClient = this.billingClient;
		if (currentClient != null) {
			currentClient.g(this);
		} else {
			m7.h.k("playStoreBillingClient");
			throw null;
		}
	}

	public final void handleResult(e_2 result) {
		switch (result.a) {
			case -3:
				v8.a_2.a();
				return;
			case -2:
				v8.a_2.a();
				return;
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

	public final void onBillingSetupFinished(e_2 billingResult) {
		m7.h.f(billingResult, "billingResult");
		if (billingResult.a == 0) {
			v8.a_2.a();
			queryProductDetails("inapp", ProductIds.inApp);
			queryProductDetails("subs", ProductIds.subs);
			queryPurchases();
			return;
		}
		v8.a_2.a();
		handleResult(billingResult);
	}

	public final void onPurchasesUpdated(e_2 billingResult, List purchases) {
		m7.h.f(billingResult, "billingResult");
		v8.a_2.a();
		if (billingResult.a == 0) {
			if (purchases != null) {
				processPurchases(Z6.l_2.B0(purchases));
				return;
			}
			return;
		}
		handleResult(billingResult);
	}

	public final void processPurchases(Set<k_2> purchases) {
		Settings settings;
		Product product;
		try {
			v8.a_2.a();
			HashSet verifiedPurchases = new HashSet(purchases.size());
			purchases.toString();
			v8.a_2.a();
			for (k_2 purchase : purchases) {
				if (purchase.c.optInt("purchaseState", 1) != 4) {
					String originalJson = purchase.a;
					m7.h.e(originalJson, "getOriginalJson(...)");
					String signatureText = purchase.b;
					m7.h.e(signatureText, "getSignature(...)");
					// Only purchases whose signature matches the app's public key are kept
					if (!TextUtils.isEmpty(originalJson) && !TextUtils.isEmpty("YOUR_BASE64_ENCODED_PUBLIC_KEY")) {
						if (!TextUtils.isEmpty(signatureText)) {
							try {
								byte[] keyBytes = Base64.decode("YOUR_BASE64_ENCODED_PUBLIC_KEY", 0);
								KeyFactory keyFactory = KeyFactory.getInstance("RSA");
								PublicKey publicKey = keyFactory.generatePublic(new X509EncodedKeySpec(keyBytes));
								m7.h.e(publicKey, "generatePublic(...)");
								try {
									byte[] signatureBytes = Base64.decode(signatureText, 0);
									try {
										Signature signature = Signature.getInstance("SHA1withRSA");
										signature.initVerify(publicKey);
										byte[] bytes = originalJson.getBytes(u7.a_2.a);
										m7.h.e(bytes, "getBytes(...)");
										signature.update(bytes);
										if (signature.verify(signatureBytes)) {
											verifiedPurchases.add(purchase);
										} else {
											v8.a_2.b();
										}
									} catch (NoSuchAlgorithmException e) {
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
				} else if (purchase.c.optInt("purchaseState", 1) == 4) {
					Objects.toString(purchase.a().get(0));
					v8.a_2.a();
				}
			}
			ArrayList otherPurchases = new ArrayList();
			ArrayList consumablePurchases = new ArrayList();
			for (Object obj : verifiedPurchases) {
				k_2 purchase = (k_2) obj;
				String productId = purchase.a().get(0);
				ProductIds.known.contains(productId);
				consumablePurchases.add(obj);
			}
			otherPurchases.toString();
			v8.a_2.a();
			consumablePurchases.toString();
			v8.a_2.a();
			k_2[] purchaseArray = (k_2[]) verifiedPurchases.toArray(new k_2[0]);
			int count = purchaseArray.length;
			int index = 0;
			boolean hasProSubscription = false;
			while (true) {
				settings = this.settings;
				if (index >= count) {
					break;
				}
				k_2 purchase = purchaseArray[index];
				Product[] values = Product.values();
				int length = values.length;
				int i = 0;
				while (true) {
					if (i >= length) {
						product = null;
						break;
					}
					product = values[i];
					if (m7.h.a(product.getSku(), purchase.a().get(0))) {
						break;
					} else {
						i++;
					}
				}
				if (product != null) {
					settings.preferences.edit().putBoolean("tsItem_" + product.name(), true).apply();
				}
				if (m7.h.a(purchase.a().get(0), Product.ProSubscription.getSku())) {
					hasProSubscription = true;
				}
				index++;
			}
			if (!hasProSubscription) {
				Product proSubscription = Product.ProSubscription;
				m7.h.f(proSubscription, "item");
				settings.preferences.edit().putBoolean("tsItem_" + proSubscription.name(), false).apply();
			}
			BillingViewModel billingViewModel = this.activity;
			if (billingViewModel != null) {
				List purchaseList = Z6.k_2.s0(purchaseArray);
				BillingViewModel.runOnMainThread(new ProductsUpdateAction(billingViewModel, 4, purchaseList));
			}
			Iterator iterator = consumablePurchases.iterator();
			while (iterator.hasNext()) {
				k_2 purchase = (k_2) iterator.next();
				JSONObject json = purchase.c;
				String purchaseToken = json.optString("token", json.optString("purchaseToken"));
				if (purchaseToken == null) {
					throw new IllegalArgumentException("Purchase token must be set");
				}
				RequestParams requestParams = new RequestParams(1);
				requestParams.value = purchaseToken;
				S1.b_2 client = this.billingClient;
				if (client == null) {
					m7.h.k("playStoreBillingClient");
					throw null;
				}
				client.a(requestParams, new ConsumeListener(this, 6, purchase));
			}
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}

	public final void queryProductDetails(String productType, List<String> productIds) {
		ArrayList products = new ArrayList(Z6.n_2.l0(productIds));
		for (String productId : productIds) {
			S1.l_2 productBuilder = new S1.l_2();
			productBuilder.a = productId;
			productBuilder.b = productType;
			if ("first_party".equals(productType)) {
				throw new IllegalArgumentException("Serialized doc id must be provided for first party products.");
			}
			if (productBuilder.a == null) {
				throw new IllegalArgumentException("Product id must be provided.");
			}
			products.add(new m_2(productBuilder));
		}
		TypedDelegate typedDelegate = new TypedDelegate(21, false);
		if (products.isEmpty()) {
			throw new IllegalArgumentException("Product list cannot be empty.");
		}
		HashSet productTypes = new HashSet();
		Iterator iterator = products.iterator();
		while (iterator.hasNext()) {
			m_2 productEntry = (m_2) iterator.next();
			if (!"play_pass_subs".equals(productEntry.b)) {
				productTypes.add(productEntry.b);
			}
		}
		if (productTypes.size() > 1) {
			throw new IllegalArgumentException("All products should be of the same product type.");
		}
		typedDelegate.delegate = E_2.l(products);
		if (typedDelegate.delegate == null) {
			throw new IllegalArgumentException("Product list must be set to a non empty list.");
		}
		app.version.TypedDelegate paramsBuilder = new app.version.TypedDelegate(typedDelegate, (byte) 0);
		v8.a_2.a();
		S1.b_2 client = this.billingClient;
		if (client != null) {
			client.e(paramsBuilder, new EndIconHost(26, this));
		} else {
			m7.h.k("playStoreBillingClient");
			throw null;
		}
	}

	public final void queryPurchases() {
		v8.a_2.a();
		Set<k_2> purchases = new HashSet<>();
		S1.b_2 client = this.billingClient;
		if (client == null) {
			m7.h.k("playStoreBillingClient");
			throw null;
		}
		RequestParams requestParams = new RequestParams(2);
		requestParams.value = "inapp";
		PurchasesQuery purchasesQuery = new PurchasesQuery(requestParams);
		PurchasesListener purchasesListener = new PurchasesListener(this, purchases, 0);
		client.f(purchasesQuery, purchasesListener);
	}

	public final void initBillingClient() {
		S1.b_2 client;
		v8.a_2.a();
		Context applicationContext = application.getApplicationContext();
		S1.a_2 builder = new S1.a_2(applicationContext);
		builder.a = new RuntimeFactory(6);
		builder.b = this;
		if (applicationContext == null) {
			throw new IllegalArgumentException("Please provide a valid Context.");
		}
		if (builder.b == null) {
			throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
		}
		if (builder.a == null) {
			throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
		}
		if (builder.b != null) {
			RuntimeFactory runtimeFactory = (RuntimeFactory) builder.a;
			BillingManager listener = (BillingManager) builder.b;
			client = builder.a() ? new x_2(runtimeFactory, applicationContext, listener) : new S1.b_2(runtimeFactory, applicationContext, listener);
		} else {
			RuntimeFactory runtimeFactory = (RuntimeFactory) builder.a;
			client = builder.a() ? new x_2(runtimeFactory, applicationContext) : new S1.b_2(runtimeFactory, applicationContext);
		}
		this.billingClient = client;
		connect();
	}

	// Rethrows checked exceptions without declaring them
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
