/*
 * Holds the app's selection menus and the state for talents that have been read, as one
 * process-wide object. Each accessor goes through getAppMenu, which returns the in-memory appMenu
 * unless it is empty; in that case it asks the injected VersionCheckManager to check the menu and
 * returns that manager's local menu. Accessors copy the chosen list into a new ArrayList, and any
 * exception during the copy is logged and yields an empty list. talentIds, readedDao and
 * readedTalents are plain mutable fields that other code sets, with no locking.
 */
package app.talent.state

import logging.ErrorLogger
import app.menu.MenuType
import com.lanvavio.zenvovan.roomsql.dao.TalentReadedDao
import com.lanvavio.zenvovan.roomsql.entity.TalentReadedEntity
import com.lanvavio.zenvovan.dto.response.CheckAppMenu
import com.lanvavio.zenvovan.dto.response.Data
import com.lanvavio.zenvovan.dto.response.ListDataType
import com.lanvavio.zenvovan.manager.other.VersionCheckManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object TalentMenuStore : KoinComponent {

  /**
   * Resolved through Koin on the first use of value, which happens only when appMenu is empty.
   */
  private val versionCheckLazy: Lazy<VersionCheckManager> = inject()
  @JvmField
  var appMenu: CheckAppMenu = CheckAppMenu()
  var talentIds: ArrayList<Int> = ArrayList()
  var readedDao: TalentReadedDao? = null
  var readedTalents: List<TalentReadedEntity> = emptyList()

  /**
   * Duplicates are added again. A non-empty, non-numeric string makes toInt throw
   * NumberFormatException.
   */
  fun addTalentId(talent: String) {
    if (talent != "") talentIds.add(talent.toInt())
  }

  fun getAppMenu(): CheckAppMenu {
    return if (appMenu.isEmptyAppMenu()) {
      // This method never assigns appMenu, so every call repeats this check for as long as appMenu
      // stays empty.
      versionCheckLazy.value.checkSearchMenu()
      versionCheckLazy.value.localAppCheckMenu
    } else {
      appMenu
    }
  }

  val jobTypes: ArrayList<ListDataType<Data>>
    get() {
      val jobType = getAppMenu().jobType
      return try {
        // A shallow copy: callers can add to or remove from the result, but its elements are the
        // menu's own objects.
        arrayListOf(*jobType.toTypedArray())
      } catch (t: Throwable) {
        ErrorLogger.log(t)
        ArrayList()
      }
    }

  val filteredLocations: ArrayList<ListDataType<Data>>
    get() {
      return try {
        val keptLocations = ArrayList<ListDataType<Data>>()
        getAppMenu().locations.forEach {
          // Drops entries whose value starts with "3002": "30021" is dropped and "3001x" is kept.
          // A value shorter than four characters throws, and the catch below then returns an empty
          // list for the whole call.
          if (it.value.subSequence(0, 4) != "3002") keptLocations.add(it)
        }
        keptLocations
      } catch (e: Exception) {
        e.printStackTrace()
        ArrayList()
      }
    }

  /**
   * The same locations as filteredLocations, copied with no filtering.
   */
  val locations2: ArrayList<ListDataType<Data>>
    get() {
      val locations = getAppMenu().locations
      return try {
        arrayListOf(*locations.toTypedArray())
      } catch (t: Throwable) {
        ErrorLogger.log(t)
        ArrayList()
      }
    }

  /**
   * SUBJECT reads the department list. Every type not listed here, including SALARY and
   * JOB_REQUIRE_PEOPLE, throws to the caller.
   */
  @Throws(Exception::class)
  fun getMenuList(menuType: MenuType): ArrayList<ListDataType<Data>> {
    return when (menuType) {
      MenuType.INDUSTRY -> {
        val industry = getAppMenu().industry
        try {
          arrayListOf(*industry.toTypedArray())
        } catch (t: Throwable) {
          ErrorLogger.log(t)
          ArrayList()
        }
      }
      MenuType.JOB_TYPE -> {
        val jobType = getAppMenu().jobType
        try {
          arrayListOf(*jobType.toTypedArray())
        } catch (t: Throwable) {
          ErrorLogger.log(t)
          ArrayList()
        }
      }
      MenuType.SUBJECT -> {
        val department = getAppMenu().department
        try {
          arrayListOf(*department.toTypedArray())
        } catch (t: Throwable) {
          ErrorLogger.log(t)
          ArrayList()
        }
      }
      MenuType.EXPERTISE -> {
        val expertise = getAppMenu().expertise
        try {
          arrayListOf(*expertise.toTypedArray())
        } catch (t: Throwable) {
          ErrorLogger.log(t)
          ArrayList()
        }
      }
      MenuType.LANGUAGE -> {
        val languageLevel = getAppMenu().languageLevel
        try {
          arrayListOf(*languageLevel.toTypedArray())
        } catch (t: Throwable) {
          ErrorLogger.log(t)
          ArrayList()
        }
      }
      MenuType.COMPANY_WELFARE -> {
        val companyWelfare = getAppMenu().companyWelfare
        try {
          arrayListOf(*companyWelfare.toTypedArray())
        } catch (t: Throwable) {
          ErrorLogger.log(t)
          ArrayList()
        }
      }
      MenuType.EMPLOYEE_WELFARE -> {
        val employeeWelfare = getAppMenu().employeeWelfare
        try {
          arrayListOf(*employeeWelfare.toTypedArray())
        } catch (t: Throwable) {
          ErrorLogger.log(t)
          ArrayList()
        }
      }
      else -> throw Exception("menu type error!!")
    }
  }

  @Throws(Exception::class)
  fun getSalaryMenuList(menuType: MenuType): ArrayList<Data> {
    return when (menuType) {
      MenuType.SALARY -> {
        val jobSalary = getAppMenu().jobSalary
        try {
          arrayListOf(*jobSalary.toTypedArray())
        } catch (t: Throwable) {
          ErrorLogger.log(t)
          ArrayList()
        }
      }
      MenuType.JOB_REQUIRE_PEOPLE -> {
        val jobRequirePeople = getAppMenu().jobRequirePeople
        try {
          arrayListOf(*jobRequirePeople.toTypedArray())
        } catch (t: Throwable) {
          ErrorLogger.log(t)
          ArrayList()
        }
      }
      else -> throw Exception("menu type error!!")
    }
  }

  /**
   * The first skill group whose value contains selectKey as a case-sensitive substring wins. An
   * empty selectKey matches the first group, and when no group matches the result is an empty
   * list.
   */
  fun getSkillsByKey(selectKey: String): ArrayList<ListDataType<Data>> {
    getAppMenu().skill.forEach {
      if (it.value.contains(selectKey, false)) {
        val list = it.list
        return try {
          arrayListOf(*list.toTypedArray())
        } catch (t: Throwable) {
          ErrorLogger.log(t)
          ArrayList()
        }
      }
    }
    return ArrayList()
  }

  fun removeTalentId(talent: String) {
    // On an ArrayList<Int>, remove removes the first element equal to the number, not the item at
    // that index.
    if (talent != "") talentIds.remove(talent.toInt())
  }
}
