/*
 * Spring service that moves home-point pickups through their statuses and exposes them as
 * PickUpDTO or the richer PickUpInfoDTO. Status changes look up a PickupStatus by name ("eta",
 * "collecting", "completed", "cancelled") and use the first match. finishingPickUp saves the
 * collected item list, prices it against the single price list and credits the resulting points to
 * the home point's user. skipPickUp records the skip reason, saves a cancelled pickup and notifies
 * the user. The notice goes by SMS, or by push plus a stored in-app notification.
 */
package ttc.driver.service;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.sql.Date;
import java.sql.Timestamp;
import java.time.LocalDateTime;
import java.util.HashMap;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import ttc.driver.dto.DriverDTO;
import ttc.driver.dto.HomePointDTO;
import ttc.driver.dto.HomePointInfoDTO;
import ttc.driver.dto.ItemListDTO;
import ttc.driver.dto.PickUpDTO;
import ttc.driver.dto.PickUpInfoDTO;
import ttc.driver.dto.PickupStatusDTO;
import ttc.driver.dto.SkippedPickupDTO;
import ttc.driver.dto.TimeslotDTO;
import ttc.driver.entity.HomePoint;
import ttc.driver.entity.ItemList;
import ttc.driver.entity.PickUp;
import ttc.driver.entity.PickupStatus;
import ttc.driver.entity.PriceList;
import ttc.driver.entity.User;
import ttc.driver.entity.UserNotification;
import ttc.driver.entity.response.AuthResponse;
import ttc.driver.repository.PickUpRepository;
import ttc.driver.repository.PriceListRepository;

@Service
public class PickUpService {

    private final PickUpRepository pickUpRepository;
    private final HomePointService homePointService;
    private final DriverService driverService;
    private final PickupStatusService pickupStatusService;
    private final PriceListRepository priceListRepository;
    private final TimeslotService timeslotService;
    private final UserService userService;
    private final ItemListService itemListService;
    private final SkippedPickupService skippedPickupService;
    private final NotificationSenderService notificationSenderService;
    private final UserNotificationService userNotificationService;

    /**
     * Constructor injection fills every final field. The parameter order differs from the
     * assignment order, which has no effect.
     */
    @Autowired
    public PickUpService(PickUpRepository pickUpRepository, HomePointService homePointService, DriverService driverService, ItemListService itemListService, PriceListRepository priceListRepository, PickupStatusService pickupStatusService, TimeslotService timeslotService, UserService userService, SkippedPickupService skippedPickupService, NotificationSenderService notificationSenderService, UserNotificationService userNotificationService) {
        this.pickUpRepository = pickUpRepository;
        this.homePointService = homePointService;
        this.priceListRepository = priceListRepository;
        this.driverService = driverService;
        this.pickupStatusService = pickupStatusService;
        this.timeslotService = timeslotService;
        this.userService = userService;
        this.itemListService = itemListService;
        this.skippedPickupService = skippedPickupService;
        this.notificationSenderService = notificationSenderService;
        this.userNotificationService = userNotificationService;
    }

    public List<PickUpDTO> getAllPickUps() {
        return pickUpRepository.findAll().stream()
                .map(this::convertToDTO)
                .collect(Collectors.toList());
    }

    /**
     * Each result is expanded by convertToInfoDTO, which makes several service lookups per pickup.
     */
    public List<PickUpInfoDTO> getAssignedPickUpFromDate(Date date, Long driverId) {
        return pickUpRepository.findAssignedPickUpFromDate(date, driverId).stream()
                .map(this::convertToInfoDTO)
                .collect(Collectors.toList());
    }
    /**
     * Returns true only when the repository count is zero. For example, a count of 2 gives false
     * and a count of 0 gives true.
     */
    public boolean getAssignedPickUpProgress(Date date, Long driverId) {
        int count = pickUpRepository.findAssignedPickUpProgress(date, driverId).intValue();
        if (count != 0) {
            return false;
        }
        return true;
    }

    /**
     * Which pickups count as completed is decided by the repository query; each result is expanded
     * as in getAssignedPickUpFromDate.
     */
    public List<PickUpInfoDTO> getCompletedPickUpFromDate(Date date, Long driverId) {
        return pickUpRepository.findCompletedPickUpFromDate(date, driverId).stream()
                .map(this::convertToInfoDTO)
                .collect(Collectors.toList());
    }

    /**
     * Same expansion as the other date queries, over findPickUpFromDate.
     */
    public List<PickUpInfoDTO> getPickUpFromDate(Date date, Long driverId) {
        return pickUpRepository.findPickUpFromDate(date, driverId).stream()
                .map(this::convertToInfoDTO)
                .collect(Collectors.toList());
    }

    public Optional<PickUpDTO> getPickUpById(Long id) {
        return pickUpRepository.findById(id)
                .map(this::convertToDTO);
    }

    public PickUp savePickUp(PickUp pickUp) {
        return pickUpRepository.save(pickUp);
    }

    /**
     * Pickups are looked up by the home point id, so hp_id serves as the pickup key here and in
     * the other status methods.
     */
    public PickUpInfoDTO etaToPickUp(Long hp_id) {
        PickUp pickup = pickUpRepository.findById(hp_id).orElse(null);

        // Update the status to "eta"
        PickupStatusDTO pickupStatus = pickupStatusService.getPickupStatusByStatus("eta").get(0);
        // Only id and status are copied into a new PickupStatus, which is enough for the pickup to
        // reference the existing status row.
        PickupStatus ps = new PickupStatus();
        ps.setId(pickupStatus.getId());
        ps.setStatus(pickupStatus.getStatus());
        pickup.setPickupStatus(ps);

        pickup = pickUpRepository.save(pickup);

        return convertToInfoDTO(pickup);
    }
    
    /**
     * Same steps as etaToPickUp, with the "collecting" status.
     */
    public PickUpInfoDTO collectingPickUp(Long hp_id) {
        PickUp pickup = pickUpRepository.findById(hp_id).orElse(null);

        // Update the status to "collecting"
        PickupStatusDTO pickupStatus = pickupStatusService.getPickupStatusByStatus("collecting").get(0);
        PickupStatus ps = new PickupStatus();
        ps.setId(pickupStatus.getId());
        ps.setStatus(pickupStatus.getStatus());
        pickup.setPickupStatus(ps);

        pickup = pickUpRepository.save(pickup);

        return convertToInfoDTO(pickup);
    }

    /**
     * Completes the pickup. The item list is saved, points are computed and credited to the user,
     * and the status, points, time, saved item list and signature are stored on the pickup.
     */
    public PickUpInfoDTO finishingPickUp(Long hp_id, Timestamp date, ItemList itemList, byte[] sign) {
        PickUp pickup = pickUpRepository.findById(hp_id).orElse(null);

        // Update the status to "completed"
        PickupStatusDTO pickupStatus = pickupStatusService.getPickupStatusByStatus("completed").get(0);
        // The saved instance is what the pickup references; the points below are computed from the
        // list as passed in.
        ItemList il = itemListService.saveItemList(itemList);
        PickupStatus ps = new PickupStatus();
        ps.setId(pickupStatus.getId());
        ps.setStatus(pickupStatus.getStatus());

        PriceList prices = priceListRepository.getPriceList().orElse(null);
        // Points are the sum of each count times its price. For example, 3 pct at 2 and 5 papers
        // at 1, with every other count 0, give 3·2 + 5·1 = 11.
        int points = 0;
        points += itemList.getPct() * prices.getPct();
        points += itemList.getGbottles() * prices.getGbottles();
        points += itemList.getPapers() * prices.getPapers();
        points += itemList.getClothes() * prices.getClothes();
        points += itemList.getBooks() * prices.getBooks();

        // Credit the earned points to the user
        User usr = userService.getUserEntityById(homePointService.getHomePointById(pickup.getHp_id()).orElse(null).getUser_id());
        // Adds the new points to the user's existing balance, so repeated completion credits
        // again.
        usr.setAvailable_points(points + usr.getAvailable_points());
        // The user is saved before the pickup, so the credit is already stored even if the pickup
        // save later fails.
        usr = userService.saveUser(usr);

        pickup.setPickupStatus(ps);
        pickup.setPoints(points);
        pickup.setPickup_time(date);
        pickup.setItemList(il);
        pickup.setSign(sign);

        pickup = pickUpRepository.save(pickup);

        return convertToInfoDTO(pickup);
    }

    /**
     * Any exception inside the try yields an unsuccessful AuthResponse instead of propagating.
     * Steps saved before the failing one stay saved.
     */
    public AuthResponse skipPickUp(Long hp_id, Timestamp date, SkippedPickupDTO skippedPickupDTO)  {
        AuthResponse response = new AuthResponse();
        // This lookup sits outside the try, but a missing pickup is only dereferenced inside it,
        // so that case also ends in the failure response.
        PickUp pickup = pickUpRepository.findById(hp_id).orElse(null);
        try {
            // A fresh PickUp that carries only the home point id, the driver and the cancelled
            // status.
            PickUp cancelledPickUp = new PickUp();
            HomePoint hp = homePointService.getHomePointEntityById(hp_id);
            PickupStatusDTO psdto = pickupStatusService.getPickupStatusByStatus("cancelled").get(0);
            PickupStatus ps = new PickupStatus();
            ps.setId(psdto.getId());
            ps.setStatus(psdto.getStatus());

            SkippedPickupDTO skp = new SkippedPickupDTO();
            skp.setPickUpHpId(pickup.getHp_id());
            skp.setSkipReasonId(skippedPickupDTO.getSkipReasonId());
            skp.setDescription(skippedPickupDTO.getDescription());

            skippedPickupService.createSkippedPickup(skp);

            cancelledPickUp.setHp_id(pickup.getHp_id());
            cancelledPickUp.setDriver(pickup.getDriver());
            cancelledPickUp.setPickupStatus(ps);
            pickUpRepository.save(cancelledPickUp);

            // Routing data, the target screen and the home point id, used by the push notification
            // and stored with the in-app one.
            HashMap<String, String> userData = new HashMap<>();
            userData.put("screen", "/pickupskipped");
            userData.put("params", hp.getHp_id().toString());
            // SMS home points get a message with no data and a true flag. Others get a push
            // carrying userData and a false flag. Both calls pass the user's notification token
            // and mobile number.
            if (hp.getSms()) {
                notificationSenderService.sendNotification(hp.getUser().getNotifToken(), "Pick Up Skipped", "Unfortunately Your Pick Up Requested For " + hp.getTimeslot().getDate() + " Has Been Skipped By The Driver, Contact Us To Re-Schedule For Another Time.", null, null, null, true, hp.getUser().getMobile()) ;
            } else {
                notificationSenderService.sendNotification(hp.getUser().getNotifToken(), "Pick Up Skipped", "Your Pick Up For Requested For " + hp.getTimeslot().getDate() + " Has Been Skipped, Please Reschedule For Another Time", null, null, userData, false, hp.getUser().getMobile()) ;
            }

            // An in-app notification is stored only for users not on SMS, with the same body text
            // and userData serialized as JSON.
            if (!hp.getSms()) {
                UserNotification usernotif = new UserNotification();
                usernotif.setTitle("Pick Up Skipped");
                usernotif.setBody("Your Pick Up For Requested For " + hp.getTimeslot().getDate() + " Has Been Skipped, Please Reschedule For Another Time");
                usernotif.setData(new ObjectMapper().writeValueAsString(userData));
                usernotif.setDatetime(LocalDateTime.now());
                usernotif.setUserId(hp.getUser().getUser_id());

                userNotificationService.createNotification(usernotif);
            }

            response.setSuccessful(true);
            response.setMessage("Pick Up Successfully Skipped, Await User ReSchedule");

        } catch (Exception e) {
            response.setSuccessful(false);
            response.setMessage("Something Went Wrong, Pickup Might Not Be Skipped");
        }
        return response;
    }
    public void deletePickUp(Long id) {
        pickUpRepository.deleteById(id);
    }

    /**
     * Assembles nested DTOs through separate lookups. The pickup must have a driver and a status.
     * A missing item list is the one case mapped to null on purpose.
     */
    private PickUpInfoDTO convertToInfoDTO(PickUp pickUp) {
        PickUpInfoDTO pickUpInfoDTO = new PickUpInfoDTO();
        pickUpInfoDTO.setHome_point(convertHomeToInfoDTO(homePointService.getHomePointById(pickUp.getHp_id()).orElse(null)));
        pickUpInfoDTO.setDriver(driverService.getDriverDTOById(pickUp.getDriver().getDriver_id()).orElse(null));
        pickUpInfoDTO.setPoints(pickUp.getPoints());
        pickUpInfoDTO.setPickup_time(pickUp.getPickup_time());
        pickUpInfoDTO.setSign(pickUp.getSign());
        pickUpInfoDTO.setPickupStatus(pickupStatusService.getPickupStatusById(pickUp.getPickupStatus().getId()).orElse(null));
        if (pickUp.getItemList() == null) {
            pickUpInfoDTO.setItemList(null);
        } else {
            pickUpInfoDTO.setItemList(itemListService.getItemListDTOById(pickUp.getItemList().getId()).orElse(null));
        }
        return pickUpInfoDTO;
    }

    /**
     * Adds three more lookups per home point, for its item list, timeslot and user.
     */
    private HomePointInfoDTO convertHomeToInfoDTO(HomePointDTO homePointDTO) {
        HomePointInfoDTO homePointInfoDTO = new HomePointInfoDTO();
        homePointInfoDTO.setHp_id(homePointDTO.getHp_id());
        homePointInfoDTO.setItem_list(itemListService.getItemListDTOById(homePointDTO.getItem_list_id()).orElse(null));
        homePointInfoDTO.setLocation(homePointDTO.getLocation());
        homePointInfoDTO.setTimeslot(timeslotService.getTimeslotById(homePointDTO.getTimeslot_id()).orElse(null));
        homePointInfoDTO.setUser_id(userService.getUserById(homePointDTO.getUser_id()).orElse(null));
        homePointInfoDTO.setSms(homePointDTO.getSms());
        return homePointInfoDTO;
    }

    /**
     * Flattens the driver, status and item list to their ids. The item list id is null when no
     * list is attached.
     */
    private PickUpDTO convertToDTO(PickUp pickUp) {
        PickUpDTO pickUpDTO = new PickUpDTO();
        pickUpDTO.setHp_id(pickUp.getHp_id());
        pickUpDTO.setDriver_id(pickUp.getDriver().getDriver_id());
        pickUpDTO.setPoints(pickUp.getPoints());
        pickUpDTO.setPickup_time(pickUp.getPickup_time());
        pickUpDTO.setPickup_status_id(pickUp.getPickupStatus().getId());
        if (pickUp.getItemList() == null) {
            pickUpDTO.setItem_list(null);
        } else {
            pickUpDTO.setItem_list(pickUp.getItemList().getId());
        }
        pickUpDTO.setSign(pickUp.getSign());
        return pickUpDTO;
    }
}
