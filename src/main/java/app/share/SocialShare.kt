/*
 * Opens a profile link, preferring a known app when it is installed and otherwise falling back to
 * a plain view intent for the same URI.
 */
package app.share

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

object SocialShare {
    enum class SocialApp {
        INSTAGRAM, FACEBOOK, YOUTUBE, LINKEDIN,MEDIUM,PERSONAL,GITHUB,BEHANCE
    }
    fun open(context: Context,type:SocialApp,_uri:String)
    {
        var webIntent= Intent(Intent.ACTION_VIEW, Uri.parse(_uri))
        var pkgName=""
        // PERSONAL, GITHUB and BEHANCE leave pkgName empty, so they skip the install check and
        // open the plain URI.
        when(type)
        {
            SocialApp.INSTAGRAM->{pkgName="com.instagram.android"}
            SocialApp.FACEBOOK->{
                pkgName="com.facebook.katana"
                webIntent=  Intent(Intent.ACTION_VIEW, Uri.parse("fb://facewebmodal/f?href=${_uri}"))
            }
            SocialApp.LINKEDIN->{pkgName="com.linkedin.android"}
            SocialApp.YOUTUBE->{pkgName="com.google.android.youtube"}
            SocialApp.MEDIUM->{pkgName="com.medium.reader"}
            SocialApp.PERSONAL->{}
            SocialApp.GITHUB->{}
            SocialApp.BEHANCE->{}
        }
      try {
          var isPackageInstalled=false
           if(pkgName != ""){
              // An app counts as installed only when getPackageInfo finds the package;
              // NameNotFoundException yields false.
              isPackageInstalled = try{
                  context.packageManager.getPackageInfo(pkgName,0)
                  true
              } catch (e: PackageManager.NameNotFoundException) {
                  e.printStackTrace()
                  false
              }
           }
          if(isPackageInstalled){
              webIntent.setPackage(pkgName)
              context.startActivity(webIntent)
          }
          else{
              context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(_uri)))
          }
      }
      catch (e:ActivityNotFoundException){
          // When the app-bound intent finds no activity, the plain URI is tried once more.
          context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(_uri)))
      }
    }
}
