package app.common

import android.app.Application
import android.content.Context
import org.koin.core.module.Module
import org.koin.dsl.binds

/**
 * Koin module declarations, by kind. Kind 18 declares the Android context: the Application,
 * resolved as Context and as Application (what Koin's androidContext declares).
 */
class DeclarationLambda(
    val kind: Int,
    val target: Any
) : (Module) -> Unit {

    override fun invoke(module: Module) {
        when (kind) {
            18 -> {
                val application = target as Application
                module.single { application } binds arrayOf(Context::class, Application::class)
            }
        }
    }
}
