/*
 * Implements one `Function1` whose behaviour is chosen by an integer kind fixed at construction,
 * so a single class serves as several unrelated callbacks. `invoke` casts its untyped argument to
 * whatever that branch expects. Depending on the kind, it returns a mapped payload, a `TextRange`,
 * an `OptionalExtra`, a constant flag, `Unit` or an `IntWrapper`. Kind 6 is a Koin module body: it
 * fills the given `Module` with factory bindings for view models in the root scope. The caller
 * must pair each kind with the matching argument type, because a mismatch is only caught by the
 * cast inside that branch, which throws.
 */
package lambdas

import androidx.compose.ui.layout.Placeable
import banner.TextBannerDefinition
import collect.CollectFolderDefinition
import com.lanvavio.zenvovan.view.account.SystemSettingViewModel
import com.lanvavio.zenvovan.view.collectFolder.CollectFolderViewModel
import com.lanvavio.zenvovan.view.companyVerify.CompanyVerifyViewModel
import com.lanvavio.zenvovan.view.talent.TalentViewModel
import com.lanvavio.zenvovan.viewModel.lanbeVik.LanbeVikViewModel
import com.lanvavio.zenvovan.viewModel.company.EditCompanyDescriptionTextViewModel
import com.lanvavio.zenvovan.viewModel.company.EditCompanyPhotosViewModel
import com.lanvavio.zenvovan.viewModel.dataPerformance.DataPerformanceViewModel
import com.lanvavio.zenvovan.viewModel.doubleVerification.DoubleVerificationViewModel
import com.lanvavio.zenvovan.viewModel.editAccountEmail.EditAccountEmailViewModel
import com.lanvavio.zenvovan.viewModel.job.EditJobBaseInfoViewModel
import com.lanvavio.zenvovan.viewModel.job.EditJobContactInfoViewModel
import com.lanvavio.zenvovan.viewModel.job.EditQuestionViewModel
import com.lanvavio.zenvovan.viewModel.job.JobViewModel
import com.lanvavio.zenvovan.viewModel.jobs.CloseJobsReasonViewModel
import com.lanvavio.zenvovan.viewModel.jobs.CloseJobsViewModel
import com.lanvavio.zenvovan.viewModel.jobs.JobsBaseViewModel
import com.lanvavio.zenvovan.viewModel.jobs.OpenJobsViewModel
import com.lanvavio.zenvovan.viewModel.jobs.PauseJobProcessViewModel
import com.lanvavio.zenvovan.viewModel.jobs.VacanciesPreviewViewModel
import com.lanvavio.zenvovan.viewModel.login.LoginViewModel
import com.lanvavio.zenvovan.viewModel.main.MainShareViewModel
import com.lanvavio.zenvovan.viewModel.member.MemberViewModel
import com.lanvavio.zenvovan.viewModel.other.OtherViewModelOld
import com.lanvavio.zenvovan.viewModel.register.RegisterViewModel
import com.lanvavio.zenvovan.viewModel.midaRen.MidaRenViewModel
import com.lanvavio.zenvovan.viewModel.talent.VallaRiaViewModel
import com.lanvavio.zenvovan.viewModel.talent.TalentViewModelOld
import com.lanvavio.zenvovan.viewModel.textBanner.TextBannerViewModel
import app.di.definitions.CloseJobsDefinition
import app.di.definitions.CloseJobsReasonDefinition
import app.di.definitions.DataPerformanceDefinition
import app.di.definitions.EditCompanyDescriptionDefinition
import app.di.definitions.EditCompanyPhotosDefinition
import definitions.EditJobContactInfoDefinition
import app.di.definitions.EditQuestionDefinition
import definitions.JobDefinition
import definitions.JobsBaseDefinition
import app.di.definitions.OpenJobsDefinition
import definitions.RegisterDefinition
import definitions.ReportInterviewDefinition
import app.di.definitions.ResponseConstants
import app.di.definitions.VacanciesPreviewDefinition
import extras.OptionalExtra
import factories.TalentOldDefinition
import intro.AiIntroductionDefinition
import jobinfo.EditJobBaseInfoDefinition
import layoutsupport.LayoutDefaults
import layoutsupport.LayoutEvent
import layoutsupport.MemberDefinition
import login.LoginDefinition
import modules.CompanyVerifyDefinition
import modules.OtherDefinition
import app.format.TalentModuleLambda
import offsets.DpOffset
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry
import payload.MemberPayload
import settings.EditAccountEmailDefinition
import settings.MainShareDefinition
import settings.PauseJobProcessDefinition
import settings.SystemSettingDefinition
import talents.TalentDefinition
import text.ApiResponse
import text.TextRange
import textlayout.TextLayoutState
import verification.DoubleVerificationDefinition
import wrappers.IntWrapper

/**
 * `kind` selects the branch on every call and never changes after construction, so one instance
 * always behaves the same way. Values 0 to 6 have dedicated branches, and any other value,
 * including negative ones, falls through to the `DpOffset` branch at the end.
 */
class ModuleLambda(@JvmField val kind: Int) : Function1<Any?, Any?> {
    /**
     * The parameter is typed `Any?`, so nothing is checked at compile time. Each branch casts
     * `success` itself, and a wrong type throws there rather than returning a fallback value.
     */
    override fun invoke(success: Any?): Any? {
        when (this.kind) {
            0 -> {
                // Casts to the non-null `MemberPayload`, so a null argument throws instead of
                // being passed on. Otherwise the result is whatever `MemberViewModel.mapPayload`
                // returns, unchanged.
                return MemberViewModel.mapPayload(success as MemberPayload)
            }

            1 -> {
                // The cast is to a nullable type, so null is accepted here. Only a non-null value
                // of another type throws. The scope is not used to place anything, and the branch
                // just returns `Unit`.
                success as Placeable.PlacementScope?
                return Unit
            }

            // Derives a text offset from a layout state. The offset is the width held in the low
            // half of `packedSize` minus the measured width, and the result is null when no
            // measured width is available.
            2 -> {
                success as TextLayoutState
                // `measuredWidth()` may return null. That case skips the arithmetic, leaves
                // `offset` null and makes the branch return null rather than a range.
                val textCache = success.measuredWidth()
                var offset: Int? = null
                if (textCache != null) {
                    // `packedSize` carries two 32-bit values in one `Long`. Only the low 32 bits
                    // are read below, and the high half is ignored.
                    val coordinatesHolder = success.packedSize
                    ResponseConstants.code
                    // the low 32 bits of the packed size
                    offset = (coordinatesHolder and 0xffffffffL).toInt() - textCache.toInt()
                }
                // Builds a collapsed `TextRange` with start `offset` and end 0. For example, a
                // `packedSize` whose low 32 bits are 200 and a measured width of 50 give `offset`
                // 150, so the result is `TextRange(150, 0)`. If the low half has bit 31 set,
                // `toInt()` makes it negative, and the offset is negative too.
                return offset?.let { TextRange(it, 0) }
            }

            // Casts to the non-null `ApiResponse`, so a null or foreign argument throws. A valid
            // response is otherwise ignored.
            3 -> {
                (success as ApiResponse)
                // Returns `Unit` for any `ApiResponse`, so the caller gets no data from this
                // branch.
                return Unit
            }

            4 -> {
                // The nullable cast lets a null event through. The branch ignores the event and
                // reads `LayoutDefaults.defaultSize` before returning.
                success as LayoutEvent?
                LayoutDefaults.defaultSize
                // Always answers `true`, whatever event (or null) was passed.
                return true
            }

            5 -> {
                // Expects a positional list: element 0 is the wrapped value and element 1 is the
                // flag. A list with fewer than two entries throws an index error before anything
                // is built.
                val list = success as List<Any>
                // `!!` turns a null first element into an exception instead of a null value inside
                // the result.
                val yaml = (list[0] as OptionalExtra.Value?)!!
                // The flag must be present. A null second element throws, so there is no implicit
                // default of false.
                val prev = (list[1] as Boolean?)!!
                // Builds the new `OptionalExtra` from the unwrapped `value` and the flag, in that
                // argument order. Swapping the list positions would fail at the casts above, not
                // silently.
                return OptionalExtra(yaml.value, prev)
            }

            6 -> {
                // Registers a factory definition for every view model in the module
                val bareFeature = success as Module
                // Every binding in this branch uses Koin's root scope qualifier, so each view
                // model is resolvable from the root scope and not from a narrower custom scope.
                val systemFactory = ScopeRegistry.rootScopeQualifier
                val spinnerFactory = LoginDefinition(2)
                // `Kind.Factory` makes Koin build a fresh view model on each resolution instead of
                // caching one instance.
                val kind = Kind.Factory
                val spinnerBinding = bareFeature
                val spinnerFeatureName = LoginViewModel::class
                // Arguments are scope qualifier, bound class, a null name qualifier, the creating
                // definition and the kind. With the qualifier null, the view model is looked up by
                // its class alone within the root scope.
                val spinnerModule = BeanDefinition(systemFactory, spinnerFeatureName, null, spinnerFactory, kind)
                // `indexPrimaryType` records the wrapped factory in the module under its class
                // key. All later registrations go through `spinnerBinding`, which is the same
                // `Module` as `bareFeature`.
                spinnerBinding.indexPrimaryType(FactoryInstanceFactory(spinnerModule))
                val shortPageFactory = RegisterDefinition(2)
                val systemFactory2 = ScopeRegistry.rootScopeQualifier
                val kind2 = Kind.Factory
                val shortPageModule = BeanDefinition(systemFactory2, RegisterViewModel::class, null, shortPageFactory, kind2)
                spinnerBinding.indexPrimaryType(FactoryInstanceFactory(shortPageModule))
                val franceFactory = TalentOldDefinition(4)
                val systemFactory3 = ScopeRegistry.rootScopeQualifier
                val kind3 = Kind.Factory
                val franceModule = BeanDefinition(systemFactory3, TalentViewModelOld::class, null, franceFactory, kind3)
                spinnerBinding.indexPrimaryType(FactoryInstanceFactory(franceModule))
                val otherFactory = OtherDefinition(3)
                val systemFactory4 = ScopeRegistry.rootScopeQualifier
                val kind4 = Kind.Factory
                val otherModule = BeanDefinition(systemFactory4, OtherViewModelOld::class, null, otherFactory, kind4)
                spinnerBinding.indexPrimaryType(FactoryInstanceFactory(otherModule))
                // Unlike the other definitions in this branch, `SystemSettingDefinition` is built
                // without an integer argument.
                val otherFactory2 = SystemSettingDefinition()
                val systemFactory5 = ScopeRegistry.rootScopeQualifier
                val kind5 = Kind.Factory
                val otherModule2 = BeanDefinition(systemFactory5, SystemSettingViewModel::class, null, otherFactory2, kind5)
                spinnerBinding.indexPrimaryType(FactoryInstanceFactory(otherModule2))
                val collectFolderFactory = CollectFolderDefinition(5)
                val collectFolderScope = ScopeRegistry.rootScopeQualifier
                val collectFolderKind = Kind.Factory
                val collectFolderModule = BeanDefinition(collectFolderScope, CollectFolderViewModel::class, null, collectFolderFactory, collectFolderKind)
                spinnerBinding.indexPrimaryType(FactoryInstanceFactory(collectFolderModule))
                val collectFactory = TalentDefinition(4)
                val systemFactory6 = ScopeRegistry.rootScopeQualifier
                val kind6 = Kind.Factory
                val collectModule = BeanDefinition(systemFactory6, TalentViewModel::class, null, collectFactory, kind6)
                spinnerBinding.indexPrimaryType(FactoryInstanceFactory(collectModule))
                val jobFactory = JobDefinition(1)
                val systemFactory7 = ScopeRegistry.rootScopeQualifier
                val kind7 = Kind.Factory
                val jobModule = BeanDefinition(systemFactory7, JobViewModel::class, null, jobFactory, kind7)
                spinnerBinding.indexPrimaryType(FactoryInstanceFactory(jobModule))
                // The integer passed to each definition object differs from binding to binding. It
                // is forwarded unchanged, and this branch assigns it no meaning.
                val jobFactory2 = EditJobBaseInfoDefinition(3)
                val systemFactory8 = ScopeRegistry.rootScopeQualifier
                val kind8 = Kind.Factory
                val jobModule2 = BeanDefinition(systemFactory8, EditJobBaseInfoViewModel::class, null, jobFactory2, kind8)
                spinnerBinding.indexPrimaryType(FactoryInstanceFactory(jobModule2))
                val jobFactory3 = EditJobContactInfoDefinition(2)
                val systemFactory9 = ScopeRegistry.rootScopeQualifier
                val kind9 = Kind.Factory
                val jobModule3 = BeanDefinition(systemFactory9, EditJobContactInfoViewModel::class, null, jobFactory3, kind9)
                spinnerBinding.indexPrimaryType(FactoryInstanceFactory(jobModule3))
                val jobFactory4 = EditQuestionDefinition(2)
                val systemFactory10 = ScopeRegistry.rootScopeQualifier
                val kind10 = Kind.Factory
                val jobModule4 = BeanDefinition(systemFactory10, EditQuestionViewModel::class, null, jobFactory4, kind10)
                spinnerBinding.indexPrimaryType(FactoryInstanceFactory(jobModule4))
                val jobFactory5 = PauseJobProcessDefinition(1)
                val systemFactory11 = ScopeRegistry.rootScopeQualifier
                val kind11 = Kind.Factory
                val jobModule5 = BeanDefinition(systemFactory11, PauseJobProcessViewModel::class, null, jobFactory5, kind11)
                spinnerBinding.indexPrimaryType(FactoryInstanceFactory(jobModule5))
                val anotherFactory = JobsBaseDefinition(2)
                val systemFactory12 = ScopeRegistry.rootScopeQualifier
                val kind12 = Kind.Factory
                val anotherModule = BeanDefinition(systemFactory12, JobsBaseViewModel::class, null, anotherFactory, kind12)
                spinnerBinding.indexPrimaryType(FactoryInstanceFactory(anotherModule))
                val anotherFactory2 = OpenJobsDefinition(2)
                val systemFactory13 = ScopeRegistry.rootScopeQualifier
                val kind13 = Kind.Factory
                val anotherModule2 = BeanDefinition(systemFactory13, OpenJobsViewModel::class, null, anotherFactory2, kind13)
                spinnerBinding.indexPrimaryType(FactoryInstanceFactory(anotherModule2))
                val anotherFactory3 = CloseJobsDefinition(2)
                val systemFactory14 = ScopeRegistry.rootScopeQualifier
                val kind14 = Kind.Factory
                val anotherModule3 = BeanDefinition(systemFactory14, CloseJobsViewModel::class, null, anotherFactory3, kind14)
                spinnerBinding.indexPrimaryType(FactoryInstanceFactory(anotherModule3))
                val anotherFactory4 = VacanciesPreviewDefinition(2)
                val systemFactory15 = ScopeRegistry.rootScopeQualifier
                val kind15 = Kind.Factory
                val anotherModule4 = BeanDefinition(systemFactory15, VacanciesPreviewViewModel::class, null, anotherFactory4, kind15)
                spinnerBinding.indexPrimaryType(FactoryInstanceFactory(anotherModule4))
                val anotherFactory5 = CloseJobsReasonDefinition(2)
                val systemFactory16 = ScopeRegistry.rootScopeQualifier
                val kind16 = Kind.Factory
                val anotherModule5 = BeanDefinition(systemFactory16, CloseJobsReasonViewModel::class, null, anotherFactory5, kind16)
                spinnerBinding.indexPrimaryType(FactoryInstanceFactory(anotherModule5))
                val viewControllerFactory = ReportInterviewDefinition(2)
                val systemFactory17 = ScopeRegistry.rootScopeQualifier
                val kind17 = Kind.Factory
                // `ReportInterviewDefinition` is the creator bound to `MidaRenViewModel`. A
                // resolution of `MidaRenViewModel` runs that definition.
                val viewControllerModule = BeanDefinition(systemFactory17, MidaRenViewModel::class, null, viewControllerFactory, kind17)
                spinnerBinding.indexPrimaryType(FactoryInstanceFactory(viewControllerModule))
                val companyFactory = CompanyVerifyDefinition(4)
                val systemFactory18 = ScopeRegistry.rootScopeQualifier
                val kind18 = Kind.Factory
                val companyModule = BeanDefinition(systemFactory18, CompanyVerifyViewModel::class, null, companyFactory, kind18)
                spinnerBinding.indexPrimaryType(FactoryInstanceFactory(companyModule))
                // `TalentModuleLambda` with argument 2 serves as the creator for
                // `VallaRiaViewModel`. The definition object and the bound class come from
                // different packages here.
                val popupFactory = TalentModuleLambda(2)
                val systemFactory19 = ScopeRegistry.rootScopeQualifier
                val kind19 = Kind.Factory
                val popupModule = BeanDefinition(systemFactory19, VallaRiaViewModel::class, null, popupFactory, kind19)
                spinnerBinding.indexPrimaryType(FactoryInstanceFactory(popupModule))
                val autofillSpinner = MemberDefinition(3)
                val autofillSpinnerFeatureName1 = ScopeRegistry.rootScopeQualifier
                // Passes `Kind.Factory` inline instead of through a local, but the binding behaves
                // the same as its neighbours.
                val autofillSpinnerModule = BeanDefinition(autofillSpinnerFeatureName1, MemberViewModel::class, null, autofillSpinner, Kind.Factory)
                spinnerBinding.indexPrimaryType(FactoryInstanceFactory(autofillSpinnerModule))
                val autofillPopupFactory = EditCompanyPhotosDefinition(3)
                val systemFactory21 = ScopeRegistry.rootScopeQualifier
                val kind21 = Kind.Factory
                val autofillPopupModule = BeanDefinition(systemFactory21, EditCompanyPhotosViewModel::class, null, autofillPopupFactory, kind21)
                spinnerBinding.indexPrimaryType(FactoryInstanceFactory(autofillPopupModule))
                // `TextBannerViewModel` is created by `TextBannerDefinition`. As with the other
                // entries, changing the bound class here would change which type callers must
                // request.
                val outlinedTextFieldFactory = TextBannerDefinition(2)
                val systemFactory22 = ScopeRegistry.rootScopeQualifier
                val kind22 = Kind.Factory
                val outlinedTextFieldModule = BeanDefinition(systemFactory22, TextBannerViewModel::class, null, outlinedTextFieldFactory, kind22)
                spinnerBinding.indexPrimaryType(FactoryInstanceFactory(outlinedTextFieldModule))
                val backgroundModifierFactory = DataPerformanceDefinition(2)
                val systemFactory23 = ScopeRegistry.rootScopeQualifier
                val kind23 = Kind.Factory
                val backgroundModifierModule = BeanDefinition(systemFactory23, DataPerformanceViewModel::class, null, backgroundModifierFactory, kind23)
                spinnerBinding.indexPrimaryType(FactoryInstanceFactory(backgroundModifierModule))
                val accountFactory = MainShareDefinition(1)
                val systemFactory24 = ScopeRegistry.rootScopeQualifier
                val kind24 = Kind.Factory
                val accountModule = BeanDefinition(systemFactory24, MainShareViewModel::class, null, accountFactory, kind24)
                spinnerBinding.indexPrimaryType(FactoryInstanceFactory(accountModule))
                val secondFactory = DoubleVerificationDefinition(2)
                val systemFactory25 = ScopeRegistry.rootScopeQualifier
                val kind25 = Kind.Factory
                val secondModule = BeanDefinition(systemFactory25, DoubleVerificationViewModel::class, null, secondFactory, kind25)
                spinnerBinding.indexPrimaryType(FactoryInstanceFactory(secondModule))
                // `AiIntroductionDefinition` is the creator bound to `LanbeVikViewModel`.
                val companyFactory2 = AiIntroductionDefinition(4)
                val systemFactory26 = ScopeRegistry.rootScopeQualifier
                val kind26 = Kind.Factory
                val companyModule2 = BeanDefinition(systemFactory26, LanbeVikViewModel::class, null, companyFactory2, kind26)
                spinnerBinding.indexPrimaryType(FactoryInstanceFactory(companyModule2))
                val settingFactory = EditAccountEmailDefinition(1)
                val systemFactory27 = ScopeRegistry.rootScopeQualifier
                val kind27 = Kind.Factory
                val settingModule = BeanDefinition(systemFactory27, EditAccountEmailViewModel::class, null, settingFactory, kind27)
                spinnerBinding.indexPrimaryType(FactoryInstanceFactory(settingModule))
                // The last of the 29 bindings. Each one repeats the same four steps: build the
                // definition, take the root scope qualifier, wrap a `BeanDefinition` in a
                // `FactoryInstanceFactory`, then index it on the module.
                val textFactory = EditCompanyDescriptionDefinition(2)
                val systemFactory28 = ScopeRegistry.rootScopeQualifier
                val kind28 = Kind.Factory
                val textModule = BeanDefinition(systemFactory28, EditCompanyDescriptionTextViewModel::class, null, textFactory, kind28)
                spinnerBinding.indexPrimaryType(FactoryInstanceFactory(textModule))
                // The module is filled in place, so this branch returns only `Unit`. The caller
                // keeps using the `Module` it passed in.
                return Unit
            }

            else -> {
                // Covers every kind outside 0 to 6. It casts to the non-null `DpOffset`, so null
                // throws, and wraps the offset's `packedValue` unchanged in an `IntWrapper`.
                return IntWrapper((success as DpOffset).packedValue)
            }
        }
    }
}
