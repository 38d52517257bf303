/*
 * Converts job-editing form state into request parameter objects: one for checking step 1 on its
 * own and one for saving the whole job. Both read the same step-1 fields from JobEditStep1Data,
 * mostly by unwrapping each field with getValue(). The save variant also joins the selected job
 * features into one comma-separated string. It adds the step-2 contact data, the three step-3
 * questions, and the job id, step and double-check values passed in by the caller.
 */
package com.lanvavio.zenvovan.model.data.callApiParameter;

import com.lanvavio.zenvovan.dto.response.Data;
import com.lanvavio.zenvovan.model.data.callApiResult.job.JobEditStep1Data;

import textutil.StringSlices;
import textutil.StringSuffixes;

import java.util.ArrayList;

public final class GetJobEditStepParameterKt {

    /**
     * Copies each step-1 value into a check parameter; every getter along each chain must return
     * non-null, or this throws NullPointerException.
     */
    public static final CheckJobEditStep1Parameter JobStep1TranCheckParameter(JobEditStep1Data jobEditStep1Data){
        String grade=jobEditStep1Data.getJobName().getGrade().getValue();
        String jobName = jobEditStep1Data.getJobName().getJobName().getValue();
        String jobCategory=jobEditStep1Data.getJobCategory().getValue();
        String jobDescription =jobEditStep1Data.getJobDescription().getValue();
        String requirePeople = jobEditStep1Data.getRequirePeople().getValue();
        String salaryType=jobEditStep1Data.getSalary().getSalaryType().getValue();
        String salaryMax = jobEditStep1Data.getSalary().getSalaryMax().getValue();
        String salaryMin = jobEditStep1Data.getSalary().getSalaryMin().getValue();
        String location = jobEditStep1Data.getJobLocation().getValue();
        String describe = jobEditStep1Data.getJobAddress().getValue();
        // These two identity values are read straight from their getters, with no getValue()
        // unwrapping.
        String identity6 = jobEditStep1Data.getIdentity6();
        String identity10 = jobEditStep1Data.getIdentity10();
        String trip=jobEditStep1Data.getTrip().getValue();
        String tripMonth = jobEditStep1Data.getTripMonth().getValue();
        String response = jobEditStep1Data.getManageResponse().getValue();
        String workStart =jobEditStep1Data.getWorkStart().getValue();
        String vacation = jobEditStep1Data.getVacation().getValue();
        String workPeriod = jobEditStep1Data.getWorkPeriod().getValue();
        String workPeriodStart= jobEditStep1Data.getWorkPeriodStart().getValue();
        String worKPeriodEnd = jobEditStep1Data.getWorkPeriodEnd().getValue();
        String education = jobEditStep1Data.getEducation().getValue();
        String subject =jobEditStep1Data.getSubject().getValue();
        String language = jobEditStep1Data.getLanguage().getValue();
        String experience=jobEditStep1Data.getCumExperience().getValue();
        String specialised = jobEditStep1Data.getExpertise().getValue();
        String qualification=jobEditStep1Data.getLicense().getValue();
        String driverLicense = jobEditStep1Data.getCarLicense().getValue();

        // The constructor takes identity10 before identity6 and experience before language, the
        // reverse of the reading order above. The argument positions follow the
        // CheckJobEditStep1Parameter constructor, not this list.
        return new CheckJobEditStep1Parameter(grade,jobName,jobCategory,jobDescription,requirePeople
                ,salaryType,salaryMin,salaryMax,location,describe,identity10,identity6
                ,trip,tripMonth,response,workStart,vacation,workPeriod,workPeriodStart
                ,worKPeriodEnd,education,subject,experience,language,specialised,qualification
                ,driverLicense);
    }

    /**
     * Assembles the full save request from all three steps; jobId, step and doubleCheck pass
     * through unchanged.
     */
    public static final SaveJobParameter JobSaveTransParameter(String jobId, String step, JobEditStep1Data page1,
                                                                ArrayList<Data>jobFeatureListSelect, CheckJobEditStep2Parameter page2,
                                                               CheckJobEditStep3Parameter questionParameter,String doubleCheck){
        String jobFeatures; //（以”,”隔開）
        StringBuilder jobFeature=new StringBuilder();
        // Appends a comma after every value, so values A and B give "A,B,"; a null value appends
        // the text null.
        for(Data data:jobFeatureListSelect){
            String value=data.getValue();
            jobFeature.append(value).append(',');
        }
        jobFeatures=jobFeature.toString();
        // Drops the one trailing comma, turning "A,B," into "A,B"; an empty selection leaves ""
        // untouched because no comma is present.
        if (StringSuffixes.endsWith(jobFeatures,",",false,2))
            jobFeatures= StringSlices.dropLast(jobFeatures,1);
        String grade =page1.getJobName().getGrade().getValue();
        String jobName =page1.getJobName().getJobName().getValue();
        String categoryId =page1.getJobCategory().getValue();
        String requirePeople =page1.getRequirePeople().getValue();
        String salaryType =page1.getSalary().getSalaryType().getValue();
        String salaryMin =page1.getSalary().getSalaryMin().getValue();
        String salaryMax =page1.getSalary().getSalaryMax().getValue();
        String location =page1.getJobLocation().getValue();
        String describe =page1.getJobAddress().getValue();
        String jobDescription =page1.getJobDescription().getValue();
        // The numbered names differ from the getters: identity1 holds getIdentity10 and identity3
        // holds getIdentity6.
        String identity1 = page1.getIdentity10();
        String identity3 = page1.getIdentity6();
        String trip=page1.getTrip().getValue();
        String tripFrequent =page1.getTripMonth().getValue();
        String manageResponse =page1.getManageResponse().getValue();
        String workStartTime =page1.getWorkStart().getValue();
        String vacation =page1.getVacation().getValue();
        String workPeriod =page1.getWorkPeriod().getValue();
        String workPeriodStart =page1.getWorkPeriodStart().getValue();
        String workPeriodEnd =page1.getWorkPeriodEnd().getValue();
        String education =page1.getEducation().getValue();
        String major =page1.getSubject().getValue();
        String legalYear=page1.getCumExperience().getValue();
        String language =page1.getLanguage().getValue();
        String specialised =page1.getExpertise().getValue();
        String qualification =page1.getLicense().getValue();
        String driverLicense =page1.getCarLicense().getValue();

        // Contact fields come from the SaveJobContactData already built for step 2, not from
        // page1.
        SaveJobParameter.SaveJobContactData contact =page2.getSaveJobContactData();
        String contact_name =contact.getContactName();
        String contact_email =contact.getContactEmail();
        String contact_email_hidden =contact.getContactEmailHidden();
        String contact_address =contact.getContactAddress();
        String contact_mobile =contact.getContactMobile();
        String contact_tel_area =contact.getContactTelArea();
        String contact_tel_num =contact.getContactTelNum();
        String contact_tel_ext =contact.getContactTelExt();
        String contact_other =contact.getContactOther();

        // Step 3 supplies three question ids and their texts, read as plain strings.
        String questionId1=questionParameter.getQuestionId1();
        String questionId2=questionParameter.getQuestionId2();
        String questionId3=questionParameter.getQuestionId3();
        String question1=questionParameter.getQuestion1();
        String question2=questionParameter.getQuestion2();
        String question3=questionParameter.getQuestion3();

        // The step-1 and contact fields come first, then jobFeatures, jobId and doubleCheck. Each
        // question id is followed by its text, and step comes last. This order must match the
        // SaveJobParameter constructor.
        return new SaveJobParameter(grade,jobName,categoryId,requirePeople,salaryType,salaryMin,
                salaryMax,location,describe,jobDescription,identity1,identity3,trip,tripFrequent,
                manageResponse,workStartTime,vacation,workPeriod,workPeriodStart,workPeriodEnd,education,
                major,legalYear,language,specialised,qualification,driverLicense,
                contact_name,contact_email,contact_email_hidden,contact_address,contact_mobile,contact_tel_area,
                contact_tel_num,contact_tel_ext,contact_other,jobFeatures,jobId,doubleCheck,questionId1,question1,
                questionId2,question2,questionId3,question3,step);
    }
}
