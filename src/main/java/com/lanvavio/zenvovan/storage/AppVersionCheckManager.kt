/*
 * Serves menu lists such as industries, job types, locations, salaries and skills, and keeps an
 * in-memory list of selected talent ids. Every list getter reads the menu through the appMenu
 * property, whose getter falls back to VersionCheckManager when the held menu is empty, then
 * copies the chosen list into a new ArrayList. A failure while copying is logged through Timber
 * and yields an empty list, while an unsupported ListType makes the typed getters throw.
 */
package com.lanvavio.zenvovan.storage

import com.lanvavio.zenvovan.dto.response.CheckAppMenu
import com.lanvavio.zenvovan.dto.response.Data
import com.lanvavio.zenvovan.dto.response.ListDataType
import com.lanvavio.zenvovan.manager.other.VersionCheckManager
import com.lanvavio.zenvovan.roomsql.dao.AppVersionDao
import com.lanvavio.zenvovan.utils.sharedParameter.ListType

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import timber.log.Timber

object AppVersionCheckManager : KoinComponent {

    private var appVersionDao: AppVersionDao? = null

    /**
     * Koin resolves this lazily on first use, so Koin must be started before any menu read reaches
     * the empty-menu path.
     */
    private val versionCheckManager : VersionCheckManager by inject()

    // 選單為空時重新檢查並回傳本地選單
    private var appMenu = CheckAppMenu()
        get() {
            if (field.isEmptyAppMenu()) {
                versionCheckManager.checkSearchMenu()
                return versionCheckManager.getLocalAppCheckMenu()
            }
            return field
        }

    private var emptyList: List<ListDataType<Data>> = emptyList()

    private val selectedTalents = mutableListOf<Int>()

    fun getAppMenu(): CheckAppMenu {
        return appMenu
    }

    fun getJobTypeList(): ArrayList<ListDataType<Data>> {
        val list = appMenu.jobType
        // Each getter returns a new list, so callers can add or remove items without changing the
        // menu.
        return try {
            arrayListOf(*list.toTypedArray())
        } catch (e: Throwable) {
            Timber.e(e)
            arrayListOf()
        }
    }

    fun getLocationList(): ArrayList<ListDataType<Data>> {
        val list = appMenu.locations
        return try {
            arrayListOf(*list.toTypedArray())
        } catch (e: Throwable) {
            Timber.e(e)
            arrayListOf()
        }
    }

    /**
     * 過濾掉代碼開頭為 3002 的地區
     */
    fun getFilteredLocations(): ArrayList<ListDataType<Data>> {
        // A location is kept unless the first four characters of its value are "3002", so
        // "30021234" is dropped and "30011234" is kept. A value shorter than four characters makes
        // substring throw, and the catch then returns an empty list for all locations.
        return try {
            val locations = getAppMenu().locations
                .filter { it.value.substring(0, 4) != "3002" }
            ArrayList(locations)
        } catch (e: Exception) {
            e.printStackTrace()
            arrayListOf()
        }
    }

    fun getListByType(menuType: ListType): ArrayList<ListDataType<Data>> {
        // Only the seven listed types are served here; SALARY and JOB_REQUIRE_PEOPLE go through
        // getSalaryList, and any other type throws.
        return when (menuType) {
            ListType.INDUSTRY -> {
                val list = appMenu.industry
                try {
                    arrayListOf(*list.toTypedArray())
                } catch (e: Throwable) {
                    Timber.e(e)
                    arrayListOf()
                }
            }

            ListType.JOB_TYPE -> {
                val list = appMenu.jobType
                try {
                    arrayListOf(*list.toTypedArray())
                } catch (e: Throwable) {
                    Timber.e(e)
                    arrayListOf()
                }
            }

            ListType.SUBJECT -> {
                val list = appMenu.department
                try {
                    arrayListOf(*list.toTypedArray())
                } catch (e: Throwable) {
                    Timber.e(e)
                    arrayListOf()
                }
            }

            ListType.EXPERTISE -> {
                val list = appMenu.expertise
                try {
                    arrayListOf(*list.toTypedArray())
                } catch (e: Throwable) {
                    Timber.e(e)
                    arrayListOf()
                }
            }

            ListType.LANGUAGE -> {
                val list = appMenu.languageLevel
                try {
                    arrayListOf(*list.toTypedArray())
                } catch (e: Throwable) {
                    Timber.e(e)
                    arrayListOf()
                }
            }

            ListType.COMPANY_WELFARE -> {
                val list = appMenu.companyWelfare
                try {
                    arrayListOf(*list.toTypedArray())
                } catch (e: Throwable) {
                    Timber.e(e)
                    arrayListOf()
                }
            }

            ListType.EMPLOYEE_WELFARE -> {
                val list = appMenu.employeeWelfare
                try {
                    arrayListOf(*list.toTypedArray())
                } catch (e: Throwable) {
                    Timber.e(e)
                    arrayListOf()
                }
            }

            else -> throw Exception("menu type error!!")
        }
    }

    fun getSalaryList(menuType: ListType): ArrayList<Data> {
        // These lists hold plain Data items, and only SALARY and JOB_REQUIRE_PEOPLE are accepted.
        return when (menuType) {
            ListType.SALARY -> {
                val list = appMenu.jobSalary
                try {
                    arrayListOf(*list.toTypedArray())
                } catch (e: Throwable) {
                    Timber.e(e)
                    arrayListOf()
                }
            }

            ListType.JOB_REQUIRE_PEOPLE -> {
                val list = appMenu.jobRequirePeople
                try {
                    arrayListOf(*list.toTypedArray())
                } catch (e: Throwable) {
                    Timber.e(e)
                    arrayListOf()
                }
            }

            else -> throw Exception("menu type error!!")
        }
    }

    fun getSkillsByKeyword(keyword: String): ArrayList<ListDataType<Data>> {
        // Returns the sublist of the first skill group whose value contains the keyword, compared
        // case-sensitively. An empty keyword matches every value, so it returns the first group's
        // list, and no match gives an empty list.
        appMenu.skill.forEach {
            if (it.value.contains(keyword)) {
                val list = it.list
                return try {
                    arrayListOf(*list.toTypedArray())
                } catch (e: Throwable) {
                    Timber.e(e)
                    arrayListOf()
                }
            }
        }
        return arrayListOf()
    }

    fun addTalent(talentId : String) {
        // Empty ids are ignored, and a non-numeric id makes toInt throw NumberFormatException.
        // Duplicates are kept.
        if (talentId != "") {
            selectedTalents.add(talentId.toInt())
        }
    }

    fun removeTalent(talentId : String) {
        if (talentId != "") {
            // Removes one occurrence of the numeric value, not an index, so an id added twice
            // leaves one copy behind.
            selectedTalents.remove(talentId.toInt())
        }
    }
}
